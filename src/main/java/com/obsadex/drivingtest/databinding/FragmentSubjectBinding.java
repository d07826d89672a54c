/*
 * Exposes the one RecyclerView of a subject layout as a public final field; the constructor stores
 * it after initializing the ViewDataBinding base.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSubjectBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentSubjectBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
