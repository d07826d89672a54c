/*
 * Inflates layout P0 and exposes its price text and two ShapeTextView buttons as final fields that
 * a subclass fills through the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

/**
 * Base type exposing the agree, price and disagree views. The Impl supplies them.
 */
public abstract class DialogVipPayConfirmBinding extends ViewDataBinding {
    public final TextView priceText;

    public final ShapeTextView mustAgreeAny;

    public final ShapeTextView mustDisagreeAny;

    /**
     * Parameters come in the order agree, price, disagree, while the fields are assigned price
     * first; only the parameter order matters to callers.
     */
    protected DialogVipPayConfirmBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView mustAgreeAny, TextView priceText, ShapeTextView mustDisagreeAny) {
        super(bindingComponent, root, localFieldCount);
        this.priceText = priceText;
        this.mustAgreeAny = mustAgreeAny;
        this.mustDisagreeAny = mustDisagreeAny;
    }

    public static DialogVipPayConfirmBinding inflate(LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVipPayConfirmBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach, so the caller must attach the returned root view.
        return (DialogVipPayConfirmBinding) inflateInternal(inflater, R.layout.P0, null, false, bindingComponent);
    }
}
