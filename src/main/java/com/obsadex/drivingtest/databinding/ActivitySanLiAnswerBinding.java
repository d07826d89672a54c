/*
 * Abstract binding for the SanLi answer screen. It keeps a back image, title, countdown and
 * progress labels, a ViewPager2, previous and next controls, correct and wrong labels and a submit
 * label, all stored once by the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivitySanLiAnswerBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public final TextView tvCorrect;

    public final TextView tvCountdown;

    public final TextView tvNext;

    public final TextView tvPre;

    public final TextView tvProgress;

    public final TextView tvSubmit;

    public final TextView tvTitle;

    public final TextView tvWrong;

    public final ViewPager2 viewPager2;

    /**
     * Eight of the ten parameters are TextView and follow alphabetical field order. A call site
     * that lists them in another order compiles but wires the wrong views.
     */
    protected ActivitySanLiAnswerBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, TextView tvCorrect, TextView tvCountdown, TextView tvNext, TextView tvPre, TextView tvProgress, TextView tvSubmit, TextView tvTitle, TextView tvWrong, ViewPager2 viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvCorrect = tvCorrect;
        this.tvCountdown = tvCountdown;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvProgress = tvProgress;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvWrong = tvWrong;
        this.viewPager2 = viewPager2;
    }
}
