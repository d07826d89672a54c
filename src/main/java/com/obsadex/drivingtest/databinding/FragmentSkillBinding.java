/*
 * Holds typed references to a skill screen's views: two plain View lines, three LinearLayouts, two
 * ShapeTextViews, title and subtitle TextViews, and a ViewPager2. A concrete subclass finds these
 * views and passes them to the constructor. The constructor stores each in a public final field
 * for callers to use.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentSkillBinding extends ViewDataBinding {
    public final View line1;

    public final View line2;

    public final LinearLayout linearLayoutBottom;

    public final LinearLayout linearLayoutTop;

    public final LinearLayout llType;

    public final ShapeTextView shapeTextViewFirst;

    public final ShapeTextView shapeTextViewSecond;

    public final TextView subtitleText;

    public final TextView titleText;

    public final ViewPager2 viewPager;

    /**
     * Parameters follow the alphabetical order of the fields: line1 and line2 first, then the
     * three LinearLayouts, the two ShapeTextViews, the subtitle and title, and viewPager last. A
     * subclass must pass the views in this order. The local field count is forwarded to
     * ViewDataBinding.
     */
    protected FragmentSkillBinding(Object bindingComponent, View root, int localFieldCount, View line1, View line2, LinearLayout linearLayoutBottom, LinearLayout linearLayoutTop, LinearLayout llType, ShapeTextView shapeTextViewFirst, ShapeTextView shapeTextViewSecond, TextView subtitleText, TextView titleText, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.line1 = line1;
        this.line2 = line2;
        this.linearLayoutBottom = linearLayoutBottom;
        this.linearLayoutTop = linearLayoutTop;
        this.llType = llType;
        this.shapeTextViewFirst = shapeTextViewFirst;
        this.shapeTextViewSecond = shapeTextViewSecond;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
