/*
 * Base binding for a layout that exposes no child views; its constructor just forwards to
 * ViewDataBinding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonUpdateInfoBinding extends ViewDataBinding {
    protected DialogCommonUpdateInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
