/*
 * Keeps the two text views of the dialog_logout layout, mustCancleAny and mustConfirmAny, as final
 * fields assigned once through the protected constructor. inflate returns a binding whose root has
 * no parent, so the caller places it.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class DialogLogoutBinding extends ViewDataBinding {
    public final TextView mustCancleAny;

    public final TextView mustConfirmAny;

    protected DialogLogoutBinding(Object bindingComponent, View root, int localFieldCount, TextView mustCancleAny, TextView mustConfirmAny) {
        super(bindingComponent, root, localFieldCount);
        this.mustCancleAny = mustCancleAny;
        this.mustConfirmAny = mustConfirmAny;
    }

    public static DialogLogoutBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_logout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
