/*
 * Base binding for item_traffic_sign_simple, holding a final reference to the single sign
 * ImageView assigned by the constructor and forwarding the remaining arguments to ViewDataBinding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrafficSignSimpleBinding extends ViewDataBinding {
    public final ImageView ivSign;

    protected ItemTrafficSignSimpleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSign) {
        super(bindingComponent, root, localFieldCount);
        this.ivSign = ivSign;
    }
}
