/*
 * Holds typed references to the views of the dialog_exam_tip layout: two text views, two button
 * text views and a FrameLayout, each set once by the subclass constructor. Callers get an instance
 * from inflate and read the fields directly, without lookups by id.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class DialogExamTipBinding extends ViewDataBinding {
    public final TextView firstButton;

    public final TextView firstText;

    public final FrameLayout flAd;

    public final TextView secondButton;

    public final TextView secondText;

    protected DialogExamTipBinding(Object bindingComponent, View root, int localFieldCount, TextView firstButton, TextView firstText, FrameLayout flAd, TextView secondButton, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.firstText = firstText;
        this.flAd = flAd;
        this.secondButton = secondButton;
        this.secondText = secondText;
    }

    public static DialogExamTipBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false returns the root detached, so the caller adds it
        // wherever it is shown.
        return inflateInternal(inflater, R.layout.dialog_exam_tip, null, false, DataBindingUtil.getDefaultComponent());
    }
}
