/*
 * Holds the views of the dialog_never_no_location layout: cancel and confirm text views and a
 * closeIcon ImageView. They are final and set once by the subclass constructor, and inflate is the
 * entry point that creates the view tree without a parent and hands back the concrete binding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class DialogNeverNoLocationBinding extends ViewDataBinding {
    public final TextView cancelButton;

    public final ImageView closeIcon;

    public final TextView confirmButton;

    protected DialogNeverNoLocationBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, ImageView closeIcon, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
    }

    public static DialogNeverNoLocationBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_never_no_location, null, false, DataBindingUtil.getDefaultComponent());
    }
}
