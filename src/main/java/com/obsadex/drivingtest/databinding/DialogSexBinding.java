/*
 * Holds five views of a dialog layout (a confirm button, two selectable frame layouts, a close
 * image and a title) as public final fields. The constructor is protected and no inflate is
 * declared, so only a concrete subclass can create one.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeFrameLayout;

public abstract class DialogSexBinding extends ViewDataBinding {
    public final ShapeButton confirmButton;
    public final ShapeFrameLayout maleLayout;
    public final ShapeFrameLayout femaleLayout;
    public final AppCompatImageView closeImage;
    public final AppCompatTextView titleText;

    /**
     * Passes the binding state to ViewDataBinding first, then stores each view exactly as given,
     * with no null or type checks.
     */
    protected DialogSexBinding(Object bindingComponent, View root, int localFieldCount, ShapeButton confirmButton,
            ShapeFrameLayout maleLayout, ShapeFrameLayout femaleLayout, AppCompatImageView closeImage,
            AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.maleLayout = maleLayout;
        this.femaleLayout = femaleLayout;
        this.closeImage = closeImage;
        this.titleText = titleText;
    }
}
