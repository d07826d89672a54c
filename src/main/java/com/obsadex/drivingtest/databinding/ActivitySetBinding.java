/*
 * Holds typed references to a screen's four row layouts, its logout label and its nested title bar
 * binding. A concrete subclass locates these in the inflated tree and passes them to the protected
 * constructor, which stores each in a final field so callers reach them without id lookups.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetBinding extends ViewDataBinding {
    public final RelativeLayout rlAbout;

    public final RelativeLayout rlAccountSet;

    public final RelativeLayout rlPrivacyPolicy;

    public final RelativeLayout rlUserAgreement;

    public final IncludeTitleBarBinding titleBar;

    public final TextView tvLogout;

    /**
     * Arguments follow alphabetical field order.
     */
    protected ActivitySetBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rlAbout, RelativeLayout rlAccountSet, RelativeLayout rlPrivacyPolicy, RelativeLayout rlUserAgreement, IncludeTitleBarBinding titleBar, TextView tvLogout) {
        super(bindingComponent, root, localFieldCount);
        this.rlAbout = rlAbout;
        this.rlAccountSet = rlAccountSet;
        this.rlPrivacyPolicy = rlPrivacyPolicy;
        this.rlUserAgreement = rlUserAgreement;
        this.titleBar = titleBar;
        this.tvLogout = tvLogout;
    }
}
