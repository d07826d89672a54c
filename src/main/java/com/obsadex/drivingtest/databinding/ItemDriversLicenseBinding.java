/*
 * Holds a RecyclerView and a title text view of one layout as public final fields, assigned once
 * by the subclass constructor so callers use them without id lookups.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDriversLicenseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView titleText;

    protected ItemDriversLicenseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
