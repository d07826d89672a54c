/*
 * Exposes the three TextViews of the dialog_please_read_xieyi layout, a center text and left and
 * right shape texts, as public final fields. inflate builds that layout unattached and returns the
 * binding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class DialogPleaseReadXieyiBinding extends ViewDataBinding {
    public final TextView centerText;

    public final TextView leftShapeText;

    public final TextView rightShapeText;

    protected DialogPleaseReadXieyiBinding(Object bindingComponent, View root, int localFieldCount, TextView centerText, TextView leftShapeText, TextView rightShapeText) {
        super(bindingComponent, root, localFieldCount);
        this.centerText = centerText;
        this.leftShapeText = leftShapeText;
        this.rightShapeText = rightShapeText;
    }

    /**
     * The result has no parent, so the caller must attach the root before it shows.
     */
    public static DialogPleaseReadXieyiBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_please_read_xieyi, null, false, DataBindingUtil.getDefaultComponent());
    }
}
