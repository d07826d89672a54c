/*
 * Binding with no view fields and no inflate. A subclass such as FragmentDeviceInfoBindingImpl
 * creates it.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDeviceInfoBinding extends ViewDataBinding {
    protected FragmentDeviceInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
