/*
 * Holds the views of a feedback screen. These are two text fields for content and contact, a
 * submit text view, a back button, and a plain View named vStatusBar. Every field is final and is
 * set once in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final TextView btnSubmit;

    public final EditText etContact;

    public final EditText etContent;

    public final ImageView ivBack;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View vStatusBar;

    protected ActivityFeedbackBinding(Object bindingComponent, View root, int localFieldCount, TextView btnSubmit, EditText etContact, EditText etContent, ImageView ivBack, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.vStatusBar = vStatusBar;
    }
}
