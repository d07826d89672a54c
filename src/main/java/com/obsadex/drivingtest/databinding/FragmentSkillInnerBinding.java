/*
 * Holds the single RecyclerView of an inner skill layout as a public final field, set once by the
 * constructor after the ViewDataBinding base is built.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSkillInnerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentSkillInnerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
