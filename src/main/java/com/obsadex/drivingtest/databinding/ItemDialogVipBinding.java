/*
 * Exposes a ShapeLinearLayout, an image view and a text view of one layout as public final fields.
 * They are set once by the subclass constructor, and the parameter order here is not the order of
 * the view slots.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemDialogVipBinding extends ViewDataBinding {
    public final ShapeLinearLayout sllDialogVipItem;

    public final ImageView ivDialogVipBadge;

    public final TextView tvDialogVipTitle;

    protected ItemDialogVipBinding(Object bindingComponent, View root, int localFieldCount, ShapeLinearLayout sllDialogVipItem, ImageView ivDialogVipBadge, TextView tvDialogVipTitle) {
        super(bindingComponent, root, localFieldCount);
        this.sllDialogVipItem = sllDialogVipItem;
        this.ivDialogVipBadge = ivDialogVipBadge;
        this.tvDialogVipTitle = tvDialogVipTitle;
    }
}
