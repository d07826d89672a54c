/*
 * Gives typed access to the views of the dialog_explain layout: an action text, the explain text,
 * two ImageView icons and two LinearLayout containers, footer and count. inflate creates the tree
 * without a parent, and the subclass constructor fills every final field once, so callers read
 * them directly afterwards.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class DialogExplainBinding extends ViewDataBinding {
    public final TextView actionText;

    public final TextView explainText;

    public final LinearLayout footerLayout;

    public final ImageView leftIcon;

    public final LinearLayout llCount;

    public final ImageView rightIcon;

    protected DialogExplainBinding(Object bindingComponent, View root, int localFieldCount, TextView actionText, TextView explainText, LinearLayout footerLayout, ImageView leftIcon, LinearLayout llCount, ImageView rightIcon) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.explainText = explainText;
        this.footerLayout = footerLayout;
        this.leftIcon = leftIcon;
        this.llCount = llCount;
        this.rightIcon = rightIcon;
    }

    public static DialogExplainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root returns detached and the caller
        // decides where it goes.
        return inflateInternal(inflater, R.layout.dialog_explain, null, false, DataBindingUtil.getDefaultComponent());
    }
}
