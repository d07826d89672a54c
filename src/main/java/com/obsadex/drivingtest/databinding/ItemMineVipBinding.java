/*
 * Holds the Vip item's description text, image and title text as public final fields. The
 * constructor takes them in that field-name order, not layout order.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineVipBinding extends ViewDataBinding {
    public final TextView desc;

    public final ImageView image;

    public final TextView title;

    protected ItemMineVipBinding(Object bindingComponent, View root, int localFieldCount, TextView desc, ImageView image, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.desc = desc;
        this.image = image;
        this.title = title;
    }
}
