/*
 * Declares a binding type with no view fields, so subclasses carry only the root and the base
 * binding state.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStubBinding extends ViewDataBinding {
    protected ActivityStubBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
