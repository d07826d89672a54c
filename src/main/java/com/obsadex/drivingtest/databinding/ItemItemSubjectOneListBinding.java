/*
 * Holds the first subject list item's cover image and intro text as public final fields, set once
 * through the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemItemSubjectOneListBinding extends ViewDataBinding {
    public final ImageView ivCover;

    public final TextView tvIntro;

    protected ItemItemSubjectOneListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCover, TextView tvIntro) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvIntro = tvIntro;
    }
}
