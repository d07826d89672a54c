/*
 * Abstract binding for the SanLiLianXi answer screen with an answer image, option and question
 * texts, a menu label, previous and next ShapeTextView controls and a ViewPager2, each stored once
 * by the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivitySanLiLianXiAnswerBinding extends ViewDataBinding {
    public final ImageView answerImage;

    public final TextView optionAText;

    public final TextView questionText;

    public final TextView tvMenu;

    public final ShapeTextView tvNext;

    public final ShapeTextView tvPre;

    public final ViewPager2 viewPager2;

    /**
     * Parameters follow alphabetical field order, so tvNext comes before tvPre, and the two
     * ShapeTextView arguments can be swapped without a compile error.
     */
    protected ActivitySanLiLianXiAnswerBinding(Object bindingComponent, View root, int localFieldCount, ImageView answerImage, TextView optionAText, TextView questionText, TextView tvMenu, ShapeTextView tvNext, ShapeTextView tvPre, ViewPager2 viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.answerImage = answerImage;
        this.optionAText = optionAText;
        this.questionText = questionText;
        this.tvMenu = tvMenu;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.viewPager2 = viewPager2;
    }
}
