/*
 * Base binding for a home tab layout that declares no child view fields and simply forwards to
 * ViewDataBinding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HomeTabLayoutBinding extends ViewDataBinding {
    protected HomeTabLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
