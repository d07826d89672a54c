/*
 * Exposes the save QR code dialog's single confirm TextView as a public final field. inflate
 * builds that layout detached and returns its binding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class DialogSaveQrCodeBinding extends ViewDataBinding {
    public final TextView mustConfirmAny;

    protected DialogSaveQrCodeBinding(Object bindingComponent, View root, int localFieldCount, TextView mustConfirmAny) {
        super(bindingComponent, root, localFieldCount);
        this.mustConfirmAny = mustConfirmAny;
    }

    /**
     * No parent is passed, so the caller must attach the returned root.
     */
    public static DialogSaveQrCodeBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_save_qr_code, null, false, DataBindingUtil.getDefaultComponent());
    }
}
