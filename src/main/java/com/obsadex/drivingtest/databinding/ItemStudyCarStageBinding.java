/*
 * Abstract binding holding three views of a stage list item: a selection ImageView, a
 * ShapeLinearLayout container and a title TextView, each set once by the subclass and exposed as
 * public final fields.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemStudyCarStageBinding extends ViewDataBinding {
    public final ImageView ivSelected;

    public final ShapeLinearLayout shapeLayout;

    public final TextView tvTitle;

    protected ItemStudyCarStageBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSelected, ShapeLinearLayout shapeLayout, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelected = ivSelected;
        this.shapeLayout = shapeLayout;
        this.tvTitle = tvTitle;
    }
}
