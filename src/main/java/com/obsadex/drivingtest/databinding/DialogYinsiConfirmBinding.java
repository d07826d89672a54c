/*
 * Declares confirm and cancel ShapeTextView buttons and an AppCompatTextView for the content, and
 * inflates layout R0 into the subclass that fills them.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public abstract class DialogYinsiConfirmBinding extends ViewDataBinding {
    public final ShapeTextView confirmButton;

    public final ShapeTextView cancelButton;


    public final AppCompatTextView contentText;

    /**
     * Stores the views exactly as passed; the subclass's argument order decides which view is
     * which.
     */
    protected DialogYinsiConfirmBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView confirmButton, ShapeTextView cancelButton, AppCompatTextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentText = contentText;
    }

    /**
     * Falls back to DataBindingUtil's default component.
     */
    public static DialogYinsiConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogYinsiConfirmBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach: the returned root is detached and the caller must place it.
        return (DialogYinsiConfirmBinding) inflateInternal(inflater, R.layout.R0, null, false, bindingComponent);
    }
}
