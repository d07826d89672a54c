/*
 * Exposes a single RecyclerView from its layout as a public final field. No inflate is declared
 * here, so a subclass such as FragmentBlurbBindingImpl constructs it.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBlurbBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentBlurbBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
