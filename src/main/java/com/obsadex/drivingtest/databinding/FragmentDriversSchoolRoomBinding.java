/*
 * Abstract layout binding with no view fields of its own; its constructor only passes the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDriversSchoolRoomBinding extends ViewDataBinding {
    protected FragmentDriversSchoolRoomBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
