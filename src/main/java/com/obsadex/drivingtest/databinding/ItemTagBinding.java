/*
 * Base binding for item_tag with no child view fields; its constructor only forwards to
 * ViewDataBinding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTagBinding extends ViewDataBinding {
    protected ItemTagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
