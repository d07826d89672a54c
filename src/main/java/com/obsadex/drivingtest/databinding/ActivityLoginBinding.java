/*
 * Holds the nested title bar binding and three text views, tvPhoneLogin, tvTouristLogin and
 * tvWechatLogin, for a login screen. Every field is final and is set once in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final IncludeTitleBarBinding includeTitleBar;

    public final TextView tvPhoneLogin;

    public final TextView tvTouristLogin;

    public final TextView tvWechatLogin;

    /**
     * The three TextView parameters share a type, so the subclass must pass bindings[2], [3] and
     * [4] in that order or the options swap without any error.
     */
    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, IncludeTitleBarBinding includeTitleBar, TextView tvPhoneLogin, TextView tvTouristLogin, TextView tvWechatLogin) {
        super(bindingComponent, root, localFieldCount);
        this.includeTitleBar = includeTitleBar;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvTouristLogin = tvTouristLogin;
        this.tvWechatLogin = tvWechatLogin;
    }
}
