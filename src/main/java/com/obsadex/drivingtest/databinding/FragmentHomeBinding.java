/*
 * Abstract binding that exposes twelve views of its layout as public final fields: a TabLayout, a
 * ViewPager2, a FrameLayout, a LinearLayout, an ImageView, and a set of TextView and
 * AppCompatTextView labels. The constructor only forwards the binding component, root and field
 * count to ViewDataBinding and then stores each view it is given; it does no lookup itself.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final TextView appTextFirst;

    public final ImageView imageFilter;

    public final LinearLayout layoutFirst;

    public final FrameLayout relativeContainer;

    public final TextView shapeTextView;

    public final TabLayout tabLayout;

    public final AppCompatTextView textFirst;

    public final TextView textFourth;

    public final TextView textSecond;

    public final TextView textThird;

    public final AppCompatTextView tvTips;

    public final ViewPager2 viewPager;

    /**
     * Parameters are in alphabetical field order, not layout order, so callers must pass each
     * looked-up view in the matching position. Swapping two same-typed TextViews would compile but
     * would wire each field to the wrong view.
     */
    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, TextView appTextFirst, ImageView imageFilter, LinearLayout layoutFirst, FrameLayout relativeContainer, TextView shapeTextView, TabLayout tabLayout, AppCompatTextView textFirst, TextView textFourth, TextView textSecond, TextView textThird, AppCompatTextView tvTips, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appTextFirst = appTextFirst;
        this.imageFilter = imageFilter;
        this.layoutFirst = layoutFirst;
        this.relativeContainer = relativeContainer;
        this.shapeTextView = shapeTextView;
        this.tabLayout = tabLayout;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.tvTips = tvTips;
        this.viewPager = viewPager;
    }
}
