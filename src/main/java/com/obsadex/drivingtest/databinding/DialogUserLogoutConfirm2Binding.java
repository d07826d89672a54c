/*
 * Declares the three views of a confirmation dialog, two ShapeTextView buttons and a message
 * TextView, and inflates layout N0 into the concrete binding that fills them in.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public abstract class DialogUserLogoutConfirm2Binding extends ViewDataBinding {
    public final ShapeTextView positiveButton;

    public final ShapeTextView negativeButton;


    public final TextView messageText;

    /**
     * Only stores the view references it is given; which view lands in which field is decided by
     * the subclass passing them in this parameter order.
     */
    protected DialogUserLogoutConfirm2Binding(Object bindingComponent, View root, int localFieldCount, ShapeTextView positiveButton, ShapeTextView negativeButton, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    public static DialogUserLogoutConfirm2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUserLogoutConfirm2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (DialogUserLogoutConfirm2Binding) inflateInternal(inflater, R.layout.N0, null, false, bindingComponent);
    }
}
