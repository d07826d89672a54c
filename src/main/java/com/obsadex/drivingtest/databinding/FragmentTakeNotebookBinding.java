/*
 * Base binding for a notebook layout that exposes no child views, only what ViewDataBinding
 * provides.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTakeNotebookBinding extends ViewDataBinding {
    protected FragmentTakeNotebookBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
