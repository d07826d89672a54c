/*
 * Holds three text views of one layout as public final fields, set once by the constructor, so
 * callers reach them without looking them up by id.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBlurbTextBinding extends ViewDataBinding {
    public final TextView idText;

    public final TextView text;

    public final TextView titleView;

    protected ItemBlurbTextBinding(Object bindingComponent, View root, int localFieldCount, TextView idText, TextView text, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.idText = idText;
        this.text = text;
        this.titleView = titleView;
    }
}
