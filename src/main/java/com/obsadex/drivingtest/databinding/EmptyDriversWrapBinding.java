/*
 * Binding for the empty_drivers_wrap layout with no view fields. It offers only a static inflate,
 * and callers reach the content through getRoot.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class EmptyDriversWrapBinding extends ViewDataBinding {
    protected EmptyDriversWrapBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates with no parent and does not attach, leaving the root for the caller to add.
     */
    public static EmptyDriversWrapBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.empty_drivers_wrap, null, false, DataBindingUtil.getDefaultComponent());
    }
}
