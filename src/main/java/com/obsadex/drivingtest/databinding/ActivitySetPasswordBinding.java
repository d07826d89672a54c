/*
 * Holds typed references to a password form's two input fields, their two toggle icons, the submit
 * label and the nested title bar binding. A concrete subclass finds these views and hands them to
 * the protected constructor, which keeps each in a final field for screen code to use directly.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
    public final AppCompatEditText etPassword1;

    public final AppCompatEditText etPassword2;

    public final TextView submitButton;

    public final IncludeTitleBarBinding titleBar;

    public final ImageView toggle1Icon;

    public final ImageView toggle2Icon;

    /**
     * Arguments follow alphabetical field order.
     */
    protected ActivitySetPasswordBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText etPassword1, AppCompatEditText etPassword2, TextView submitButton, IncludeTitleBarBinding titleBar, ImageView toggle1Icon, ImageView toggle2Icon) {
        super(bindingComponent, root, localFieldCount);
        this.etPassword1 = etPassword1;
        this.etPassword2 = etPassword2;
        this.submitButton = submitButton;
        this.titleBar = titleBar;
        this.toggle1Icon = toggle1Icon;
        this.toggle2Icon = toggle2Icon;
    }
}
