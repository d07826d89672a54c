/*
 * Holds the four views of the dialog_home_location_hint layout that carry ids: a FrameLayout named
 * adContent, a message text and two button text views. The fields are final and filled once by the
 * subclass constructor, and inflate is how callers obtain a detached, fully mapped instance.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class DialogHomeLocationHintBinding extends ViewDataBinding {
    public final FrameLayout adContent;

    public final TextView firstButton;

    public final TextView messageText;

    public final TextView secondButton;

    /**
     * The subclass passes 0 for localFieldCount because it observes no fields.
     */
    protected DialogHomeLocationHintBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContent, TextView firstButton, TextView messageText, TextView secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.adContent = adContent;
        this.firstButton = firstButton;
        this.messageText = messageText;
        this.secondButton = secondButton;
    }

    public static DialogHomeLocationHintBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_home_location_hint, null, false, DataBindingUtil.getDefaultComponent());
    }
}
