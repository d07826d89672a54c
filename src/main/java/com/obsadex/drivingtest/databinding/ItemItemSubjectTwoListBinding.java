/*
 * Holds the second subject list item's cover image and title text as public final fields, assigned
 * once in the constructor after the base binding is built.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemItemSubjectTwoListBinding extends ViewDataBinding {
    public final ImageView ivCover;

    public final TextView tvTitle;

    protected ItemItemSubjectTwoListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCover, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }
}
