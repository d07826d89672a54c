/*
 * Holds the tools item's icon image and title text as public final fields. The subclass supplies
 * them through the constructor in icon, title order.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineToolsBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView title;

    protected ItemMineToolsBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
