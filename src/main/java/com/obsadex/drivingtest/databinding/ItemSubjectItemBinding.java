/*
 * Abstract binding for a subject item layout, exposing an icon ImageView, a ShapeConstraintLayout
 * container and a title TextView as public final fields that the subclass sets once from the
 * mapped views.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ItemSubjectItemBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public final ShapeConstraintLayout rootLayout;

    public final TextView titleText;

    protected ItemSubjectItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ShapeConstraintLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
