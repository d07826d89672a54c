/*
 * Holds an image view and a title text view of one layout as public final fields, set once in the
 * constructor so callers skip id lookups.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClassifyList2Binding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView titleText;

    protected ItemClassifyList2Binding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
    }
}
