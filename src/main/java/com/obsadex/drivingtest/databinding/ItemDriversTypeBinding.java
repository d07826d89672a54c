/*
 * Exposes the type item's single ShapeTextView, from the com.allen.library shape widgets, as a
 * public final field assigned once in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;

public abstract class ItemDriversTypeBinding extends ViewDataBinding {
    public final ShapeTextView typeText;

    protected ItemDriversTypeBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.typeText = typeText;
    }
}
