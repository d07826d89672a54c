/*
 * Holds typed references to the views of one screen layout: a back ImageView, the toobar
 * container, a TextView, two ShapeTextView tabs and a ViewPager2. A subclass finds these views and
 * passes them to the protected constructor, which stores each one in a final field so callers can
 * reach them without findViewById.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityWrongAndCollectBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public final LinearLayout toobar;

    public final TextView tvClear;

    public final ShapeTextView tvTab1;

    public final ShapeTextView tvTab2;

    public final ViewPager2 viewPager;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
     */
    protected ActivityWrongAndCollectBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, LinearLayout toobar, TextView tvClear, ShapeTextView tvTab1, ShapeTextView tvTab2, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.toobar = toobar;
        this.tvClear = tvClear;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.viewPager = viewPager;
    }
}
