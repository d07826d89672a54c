/*
 * Wraps the dialog_location_tips layout with one typed field, tipsText, set once at construction;
 * inflate builds the tree detached, with no parent, and returns the concrete binding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class DialogLocationTipsBinding extends ViewDataBinding {
    /**
     * Filled from the view with id tv_permission_description, not from an id named after the
     * field.
     */
    public final TextView tipsText;

    protected DialogLocationTipsBinding(Object bindingComponent, View root, int localFieldCount, TextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.tipsText = tipsText;
    }

    public static DialogLocationTipsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_location_tips, null, false, DataBindingUtil.getDefaultComponent());
    }
}
