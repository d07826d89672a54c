/*
 * Holds the check-mobile screen's views that have ids, plus the included title bar's binding, each
 * set once in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckMobileBinding extends ViewDataBinding {
    public final EditText etCode;

    /**
     * Declared as AppCompatEditText while etCode is a plain EditText, so the layout's phone field
     * must be that class or a subclass for the binding's cast to succeed.
     */
    public final AppCompatEditText etPhone;

    public final IncludeTitleBarBinding titleBar;

    public final TextView tvNext;

    public final TextView tvSendCode;

    protected ActivityCheckMobileBinding(Object bindingComponent, View root, int localFieldCount, EditText etCode, AppCompatEditText etPhone, IncludeTitleBarBinding titleBar, TextView tvNext, TextView tvSendCode) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.titleBar = titleBar;
        this.tvNext = tvNext;
        this.tvSendCode = tvSendCode;
    }
}
