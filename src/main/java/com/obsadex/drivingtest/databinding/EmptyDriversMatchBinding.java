/*
 * Binding for the empty_drivers_match layout that exposes no views, only a static inflate. Callers
 * work with the inflated root through getRoot.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class EmptyDriversMatchBinding extends ViewDataBinding {
    protected EmptyDriversMatchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates unattached with no parent, so the caller must add the root view.
     */
    public static EmptyDriversMatchBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.empty_drivers_match, null, false, DataBindingUtil.getDefaultComponent());
    }
}
