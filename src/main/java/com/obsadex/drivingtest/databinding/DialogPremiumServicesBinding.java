/*
 * Exposes the premium services dialog's cancel and confirm TextViews as public final fields.
 * inflate builds that layout detached and returns its binding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class DialogPremiumServicesBinding extends ViewDataBinding {
    /**
     * The implementing constructor fills this from slot 2, and mustConfirmAny from slot 1.
     */
    public final TextView mustCancelAny;

    public final TextView mustConfirmAny;

    protected DialogPremiumServicesBinding(Object bindingComponent, View root, int localFieldCount, TextView mustCancelAny, TextView mustConfirmAny) {
        super(bindingComponent, root, localFieldCount);
        this.mustCancelAny = mustCancelAny;
        this.mustConfirmAny = mustConfirmAny;
    }

    /**
     * No parent is given, so the root must be attached by the caller.
     */
    public static DialogPremiumServicesBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_premium_services, null, false, DataBindingUtil.getDefaultComponent());
    }
}
