/*
 * Base binding for a layout without named child views; it only passes construction to
 * ViewDataBinding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAvatarBinding extends ViewDataBinding {
    protected DialogAvatarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
