/*
 * Holds the left and right button text views of the dialog_login_rights layout as final fields,
 * set once by the subclass. Callers obtain the binding from inflate and attach its root
 * themselves, since inflation runs with no parent and attach set to false.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class DialogLoginRightsBinding extends ViewDataBinding {
    public final TextView leftButton;

    public final TextView rightButton;

    protected DialogLoginRightsBinding(Object bindingComponent, View root, int localFieldCount, TextView leftButton, TextView rightButton) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public static DialogLoginRightsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_login_rights, null, false, DataBindingUtil.getDefaultComponent());
    }
}
