/*
 * Holds references to the answer screen's views that have ids: one ImageView, one LinearLayout,
 * eight TextViews, two ShapeTextViews and a ViewPager2. The fields are public and final, so
 * callers read them directly and none can be replaced after construction.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public final LinearLayout ll1;

    public final TextView tvCollect;

    public final TextView tvCorrectCount;

    public final TextView tvCountdown;

    public final TextView tvMenu;

    public final TextView tvNext;

    public final TextView tvPre;

    public final TextView tvSubmit;

    public final ShapeTextView tvTab1;

    public final ShapeTextView tvTab2;

    public final TextView tvWrongCount;

    public final ViewPager2 viewPager2;

    /**
     * The parameters come in field-name order, not layout order; the subclass passes each view in
     * the matching position, and swapping two same-typed arguments would compile but bind the
     * wrong view.
     */
    protected ActivityAnswerBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, LinearLayout ll1, TextView tvCollect, TextView tvCorrectCount, TextView tvCountdown, TextView tvMenu, TextView tvNext, TextView tvPre, TextView tvSubmit, ShapeTextView tvTab1, ShapeTextView tvTab2, TextView tvWrongCount, ViewPager2 viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ll1 = ll1;
        this.tvCollect = tvCollect;
        this.tvCorrectCount = tvCorrectCount;
        this.tvCountdown = tvCountdown;
        this.tvMenu = tvMenu;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvSubmit = tvSubmit;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvWrongCount = tvWrongCount;
        this.viewPager2 = viewPager2;
    }
}
