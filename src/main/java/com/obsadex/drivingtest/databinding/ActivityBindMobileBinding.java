/*
 * Holds the bind-mobile screen's views that have ids: two EditTexts, two TextViews and the
 * included title bar's binding, all public and set once in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
    public final EditText etCode;

    public final EditText etPhone;

    public final IncludeTitleBarBinding titleBar;

    public final TextView tvConfirm;

    public final TextView tvSendCode;

    /**
     * etCode and etPhone share a type, so passing them in swapped order would still compile.
     */
    protected ActivityBindMobileBinding(Object bindingComponent, View root, int localFieldCount, EditText etCode, EditText etPhone, IncludeTitleBarBinding titleBar, TextView tvConfirm, TextView tvSendCode) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.tvSendCode = tvSendCode;
    }
}
