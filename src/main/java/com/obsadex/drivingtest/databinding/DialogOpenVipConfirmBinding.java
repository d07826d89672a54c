/*
 * Exposes the VIP confirmation dialog's cancel and confirm buttons and its message text as public
 * final fields. The inflate helper builds the layout unattached and returns its binding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class DialogOpenVipConfirmBinding extends ViewDataBinding {
    public final TextView cancelButton;

    public final TextView confirmButton;

    public final TextView messageText;

    protected DialogOpenVipConfirmBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    /**
     * The returned root has no parent, so the caller must attach it, for example as a dialog's
     * content.
     */
    public static DialogOpenVipConfirmBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_open_vip_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }
}
