/*
 * Exposes one TextView, btnStartExam, from the empty_exam_transcripts layout. A static inflate
 * returns the binding the runtime builds for that layout.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class EmptyExamTranscriptsBinding extends ViewDataBinding {
    public final TextView btnStartExam;

    protected EmptyExamTranscriptsBinding(Object bindingComponent, View root, int localFieldCount, TextView btnStartExam) {
        super(bindingComponent, root, localFieldCount);
        this.btnStartExam = btnStartExam;
    }

    /**
     * Inflates unattached with no parent, so the caller must add getRoot to its container.
     */
    public static EmptyExamTranscriptsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.empty_exam_transcripts, null, false, DataBindingUtil.getDefaultComponent());
    }
}
