/*
 * Exposes the seven views of the dialog_san_li_exam_submit layout as public final fields: a title,
 * three line texts, a time text and two ShapeTextView buttons. inflate builds that layout detached
 * and returns the binding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public abstract class DialogSanLiExamSubmitBinding extends ViewDataBinding {
    /**
     * Filled from slot 7 in the implementing constructor; leftButton is the other ShapeTextView,
     * at slot 6.
     */
    public final ShapeTextView btCommit;

    public final TextView firstText;

    public final ShapeTextView leftButton;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView timeText;

    public final TextView tvTitle;

    protected DialogSanLiExamSubmitBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView btCommit, TextView firstText, ShapeTextView leftButton, TextView secondText, TextView thirdText, TextView timeText, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btCommit = btCommit;
        this.firstText = firstText;
        this.leftButton = leftButton;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.timeText = timeText;
        this.tvTitle = tvTitle;
    }

    /**
     * The root comes back with no parent, so the caller must attach it, for example as dialog
     * content.
     */
    public static DialogSanLiExamSubmitBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_san_li_exam_submit, null, false, DataBindingUtil.getDefaultComponent());
    }
}
