/*
 * Exposes the single actionButton, a ShapeTextView, of the dialog_memory_sbj layout. It is set
 * once by the subclass constructor, and inflate creates the tree detached through inflateInternal
 * with the default binding component.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public abstract class DialogMemorySbjBinding extends ViewDataBinding {
    public final ShapeTextView actionButton;

    protected DialogMemorySbjBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    public static DialogMemorySbjBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_memory_sbj, null, false, DataBindingUtil.getDefaultComponent());
    }
}
