/*
 * Abstract binding that holds the two ShapeTextView children of a menu item layout, set once
 * through the constructor by its subclass.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;

public abstract class ItemSbjMenuBinding extends ViewDataBinding {
    public final ShapeTextView leftText;

    public final ShapeTextView tvXingui;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the Impl passes zero.
     */
    protected ItemSbjMenuBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView leftText, ShapeTextView tvXingui) {
        super(bindingComponent, root, localFieldCount);
        this.leftText = leftText;
        this.tvXingui = tvXingui;
    }
}
