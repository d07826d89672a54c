/*
 * Exposes left and right ShapeTextView buttons and a title TextView, and inflates layout Q0 into
 * the subclass that supplies them.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public abstract class DialogWrongAndCollectBinding extends ViewDataBinding {
    public final ShapeTextView leftButton;

    public final ShapeTextView rightButton;


    public final TextView titleText;

    /**
     * Only stores the given views; the subclass decides which found view goes to which parameter.
     */
    protected DialogWrongAndCollectBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView leftButton, ShapeTextView rightButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static DialogWrongAndCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWrongAndCollectBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated detached with no parent, so the caller must add the returned root view.
        return (DialogWrongAndCollectBinding) inflateInternal(inflater, R.layout.Q0, null, false, bindingComponent);
    }
}
