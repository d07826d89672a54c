/*
 * Base binding for a layout with no named child views; it only forwards its arguments to
 * ViewDataBinding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTiktokBinding extends ViewDataBinding {
    protected FragmentTiktokBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
