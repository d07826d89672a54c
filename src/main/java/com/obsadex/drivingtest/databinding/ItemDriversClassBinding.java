/*
 * Holds three text views of one layout as public final fields, set once by the subclass
 * constructor. The parameter order puts the description first, although its view maps to slot 2.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriversClassBinding extends ViewDataBinding {
    public final TextView tvClassDesc;

    public final TextView tvClassName;

    public final TextView tvClassPrice;

    protected ItemDriversClassBinding(Object bindingComponent, View root, int localFieldCount, TextView tvClassDesc, TextView tvClassName, TextView tvClassPrice) {
        super(bindingComponent, root, localFieldCount);
        this.tvClassDesc = tvClassDesc;
        this.tvClassName = tvClassName;
        this.tvClassPrice = tvClassPrice;
    }
}
