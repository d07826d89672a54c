/*
 * Holds typed references to a layout's ImageView and ShapeTextView, each set once by the protected
 * constructor, so callers use them without lookups.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public abstract class DialogAnswerVipBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final ShapeTextView shapeTextView;

    protected DialogAnswerVipBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ShapeTextView shapeTextView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.shapeTextView = shapeTextView;
    }

    public static DialogAnswerVipBinding inflate(LayoutInflater inflater) {
        // Inflates R.layout.dialog_answer_vip without a parent, so the returned binding's root
        // stays unattached until the caller adds it.
        return inflateInternal(inflater, R.layout.dialog_answer_vip, null, false, DataBindingUtil.getDefaultComponent());
    }
}
