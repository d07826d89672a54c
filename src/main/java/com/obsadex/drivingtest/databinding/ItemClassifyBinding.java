/*
 * Gives callers direct fields for a divider view, a RecyclerView, an inner LinearLayout and a
 * title text view from one layout. All four are final and set once by the subclass constructor, so
 * they cannot be swapped after binding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemClassifyBinding extends ViewDataBinding {
    public final View divider;

    public final RecyclerView recyclerView;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    protected ItemClassifyBinding(Object bindingComponent, View root, int localFieldCount, View divider, RecyclerView recyclerView, LinearLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
