/*
 * Exposes eight views of the wrong-and-collect layout as public final fields: a FrameLayout, two
 * ShapeLinearLayout containers for today and all, four count and title TextViews, and a tips
 * TextView. The constructor stores each once after initializing the ViewDataBinding base, taking
 * them in alphabetical parameter order.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentWrongAndCollectBinding extends ViewDataBinding {
    public final FrameLayout flAdContent;

    public final ShapeLinearLayout llAll;

    public final ShapeLinearLayout llToday;

    public final TextView tvAllCount;

    public final TextView tvAllTitle;

    public final TextView tvTodayCount;

    public final TextView tvTodayTitle;

    public final TextView tvWacTips;

    /**
     * Both ShapeLinearLayout arguments share a type, so passing llAll and llToday swapped would
     * still compile.
     */
    protected FragmentWrongAndCollectBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flAdContent, ShapeLinearLayout llAll, ShapeLinearLayout llToday, TextView tvAllCount, TextView tvAllTitle, TextView tvTodayCount, TextView tvTodayTitle, TextView tvWacTips) {
        super(bindingComponent, root, localFieldCount);
        this.flAdContent = flAdContent;
        this.llAll = llAll;
        this.llToday = llToday;
        this.tvAllCount = tvAllCount;
        this.tvAllTitle = tvAllTitle;
        this.tvTodayCount = tvTodayCount;
        this.tvTodayTitle = tvTodayTitle;
        this.tvWacTips = tvWacTips;
    }
}
