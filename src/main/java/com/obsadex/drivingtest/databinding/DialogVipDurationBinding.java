/*
 * Inflates layout O0 through the data-binding machinery and returns the result typed as this
 * class, whose two fields stay fixed after construction.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.R;

/**
 * Base type exposing the close and duration views. The Impl supplies them.
 */
public abstract class DialogVipDurationBinding extends ViewDataBinding {
    public final TextView durationText;

    public final ImageView mustCloseAny;

    /**
     * Parameters arrive image first and text second, the reverse of the field order; a subclass
     * must follow the parameter order, not the field list.
     */
    protected DialogVipDurationBinding(Object bindingComponent, View root, int localFieldCount, ImageView mustCloseAny, TextView durationText) {
        super(bindingComponent, root, localFieldCount);
        this.durationText = durationText;
        this.mustCloseAny = mustCloseAny;
    }

    public static DialogVipDurationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVipDurationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attach set to false returns a detached view tree for the caller to
        // place.
        return (DialogVipDurationBinding) inflateInternal(inflater, R.layout.O0, null, false, bindingComponent);
    }
}
