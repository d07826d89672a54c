/*
 * Holds typed references to a login form's phone and code inputs, its tvSendSms and agreement
 * labels, the login button and the nested title bar binding. A concrete subclass locates each view
 * and passes it to the protected constructor, which stores it in a final field.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
    public final TextView btnLogin;

    public final EditText etCode;

    public final EditText etPhone;

    public final IncludeTitleBarBinding includeTitleBar;

    public final AppCompatTextView tvAgreement;

    public final AppCompatTextView tvSendSms;

    /**
     * Arguments follow alphabetical field order.
     */
    protected ActivitySmsLoginBinding(Object bindingComponent, View root, int localFieldCount, TextView btnLogin, EditText etCode, EditText etPhone, IncludeTitleBarBinding includeTitleBar, AppCompatTextView tvAgreement, AppCompatTextView tvSendSms) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.includeTitleBar = includeTitleBar;
        this.tvAgreement = tvAgreement;
        this.tvSendSms = tvSendSms;
    }
}
