/*
 * Base binding for a layout with no named child views; construction is simply forwarded to
 * ViewDataBinding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class BannerImageNumBinding extends ViewDataBinding {
    protected BannerImageNumBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
