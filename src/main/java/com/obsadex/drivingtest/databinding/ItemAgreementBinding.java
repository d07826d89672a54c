/*
 * Holds an image view and a text view of one layout as public final fields, set once in the
 * constructor, so callers use them directly instead of looking them up by id.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAgreementBinding extends ViewDataBinding {
    public final ImageView ivIcon;

    public final TextView tvContent;

    protected ItemAgreementBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }
}
