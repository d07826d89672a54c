/*
 * Base binding for item_three_forces, holding final references to a title and a content TextView
 * plus an indicator typed only as View, so any view class can fill that slot.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThreeForcesBinding extends ViewDataBinding {
    public final TextView contentText;

    public final View indicator;

    public final TextView titleText;

    protected ItemThreeForcesBinding(Object bindingComponent, View root, int localFieldCount, TextView contentText, View indicator, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.indicator = indicator;
        this.titleText = titleText;
    }
}
