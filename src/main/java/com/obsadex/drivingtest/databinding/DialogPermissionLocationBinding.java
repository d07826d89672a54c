/*
 * Binding for the location permission dialog; it exposes no views beyond the root and has no
 * inflate helper of its own.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionLocationBinding extends ViewDataBinding {
    protected DialogPermissionLocationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
