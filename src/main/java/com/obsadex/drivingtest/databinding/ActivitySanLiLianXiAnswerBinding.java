package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivitySanLiLianXiAnswerBinding extends ViewDataBinding {
    public final ImageView answerImage;

    public final TextView tvMenu;

    public final TextView tvNext;

    public final TextView tvPre;

    public final ViewPager2 viewPager2;

    protected ActivitySanLiLianXiAnswerBinding(Object bindingComponent, View root, int localFieldCount, ImageView answerImage, TextView tvMenu, TextView tvNext, TextView tvPre, ViewPager2 viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.answerImage = answerImage;
        this.tvMenu = tvMenu;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.viewPager2 = viewPager2;
    }
}
