package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

/**
 * Base type exposing the cancel, price and confirm views. The Impl supplies them.
 */
public abstract class DialogVipPayConfirmBinding extends ViewDataBinding {
    public final ShapeTextView cancelButton;

    public final TextView priceText;

    public final ShapeTextView confirmButton;

    public final ShapeTextView mustAgreeAny;

    public final ShapeTextView mustDisagreeAny;

    /**
     * localFieldCount is the number of observed fields. The Impl always passes 0.
     */
    protected DialogVipPayConfirmBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView cancelButton, TextView priceText, ShapeTextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.priceText = priceText;
        this.confirmButton = confirmButton;
        this.mustAgreeAny = cancelButton;
        this.mustDisagreeAny = confirmButton;
    }

    public static DialogVipPayConfirmBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVipPayConfirmBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attach set to false, the caller must place the returned root
        // itself.
        return (DialogVipPayConfirmBinding) inflateInternal(inflater, R.layout.P0, null, false, bindingComponent);
    }
}
