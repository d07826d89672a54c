/*
 * Exposes five views of one layout as public final fields: a ShapeLinearLayout, an image view and
 * three text views. The subclass constructor supplies each one once, and the fields never change
 * afterwards, so callers use them without id lookups.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemCalssifyItemBinding extends ViewDataBinding {
    public final ShapeLinearLayout container;

    public final TextView firstText;

    public final ImageView icon;

    public final TextView secondText;

    public final TextView titleView;

    protected ItemCalssifyItemBinding(Object bindingComponent, View root, int localFieldCount, ShapeLinearLayout container, TextView firstText, ImageView icon, TextView secondText, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.icon = icon;
        this.secondText = secondText;
        this.titleView = titleView;
    }
}
