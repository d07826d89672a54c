/*
 * Binding with no view fields and no inflate, so only a subclass such as FragmentDemoBindingImpl
 * constructs it.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDemoBinding extends ViewDataBinding {
    protected FragmentDemoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
