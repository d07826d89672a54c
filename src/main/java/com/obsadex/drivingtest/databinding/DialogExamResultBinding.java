/*
 * Holds typed references to a layout with two ShapeTextViews, a FrameLayout and five TextViews,
 * each stored once by the protected constructor. The static inflate builds
 * R.layout.dialog_exam_result without a parent and returns the generated subclass.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;

public abstract class DialogExamResultBinding extends ViewDataBinding {
    public final ShapeTextView btCommit;

    public final TextView firstText;

    /**
     * flAd is the only container among the fields, a FrameLayout that can take child views.
     */
    public final FrameLayout flAd;

    public final ShapeTextView leftButton;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView tvTime;

    public final TextView tvTitle;

    protected DialogExamResultBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView btCommit, TextView firstText, FrameLayout flAd, ShapeTextView leftButton, TextView secondText, TextView thirdText, TextView tvTime, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btCommit = btCommit;
        this.firstText = firstText;
        this.flAd = flAd;
        this.leftButton = leftButton;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public static DialogExamResultBinding inflate(LayoutInflater inflater) {
        // Passing null and false leaves the root unattached, so the caller must add it to a window
        // or container.
        return inflateInternal(inflater, R.layout.dialog_exam_result, null, false, DataBindingUtil.getDefaultComponent());
    }
}
