/*
 * Exposes the views of the dialog_free_num_explain layout as final fields: the action and explain
 * texts, a LinearLayout content container and two ImageViews, ivAdVideo and rightIcon. They are
 * set once by the subclass constructor, and inflate is the entry point that builds the tree and
 * returns that subclass through inflateInternal.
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

public abstract class DialogFreeNumExplainBinding extends ViewDataBinding {
    public final TextView actionText;

    public final LinearLayout contentContainer;

    public final TextView explainText;

    public final ImageView ivAdVideo;

    public final ImageView rightIcon;

    protected DialogFreeNumExplainBinding(Object bindingComponent, View root, int localFieldCount, TextView actionText, LinearLayout contentContainer, TextView explainText, ImageView ivAdVideo, ImageView rightIcon) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.contentContainer = contentContainer;
        this.explainText = explainText;
        this.ivAdVideo = ivAdVideo;
        this.rightIcon = rightIcon;
    }

    public static DialogFreeNumExplainBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the returned root is not attached
        // to anything yet.
        return inflateInternal(inflater, R.layout.dialog_free_num_explain, null, false, DataBindingUtil.getDefaultComponent());
    }
}
