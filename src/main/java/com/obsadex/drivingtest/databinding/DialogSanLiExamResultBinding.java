/*
 * Exposes the eight views of the dialog_san_li_exam_result layout as public final fields: a status
 * image, hint and tips text, three line texts, a score text and a ShapeTextView action button.
 * inflate builds the layout detached and returns the binding so callers can fill in the result.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public abstract class DialogSanLiExamResultBinding extends ViewDataBinding {
    public final ShapeTextView actionButton;

    public final TextView firstText;

    public final TextView hintText;

    public final TextView scoreText;

    public final TextView secondText;

    public final ImageView statusImage;

    public final TextView thirdText;

    /**
     * Comes from slot 3, where tv_tips was put.
     */
    public final TextView tvTips;

    protected DialogSanLiExamResultBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView actionButton, TextView firstText, TextView hintText, TextView scoreText, TextView secondText, ImageView statusImage, TextView thirdText, TextView tvTips) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.hintText = hintText;
        this.scoreText = scoreText;
        this.secondText = secondText;
        this.statusImage = statusImage;
        this.thirdText = thirdText;
        this.tvTips = tvTips;
    }

    /**
     * With a null parent the root comes back detached, so the caller must attach it.
     */
    public static DialogSanLiExamResultBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_san_li_exam_result, null, false, DataBindingUtil.getDefaultComponent());
    }
}
