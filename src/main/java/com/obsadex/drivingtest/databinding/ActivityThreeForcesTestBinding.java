/*
 * Holds typed references to a screen's notice and exam-rule labels, its practice and exam labels,
 * a RecyclerView and the nested title bar binding. A concrete subclass finds these in the inflated
 * tree and passes them to the protected constructor, which keeps each in a final field for direct
 * use.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityThreeForcesTestBinding extends ViewDataBinding {
    public final IncludeTitleBarBinding includeTitleBar;

    public final RecyclerView recyclerView;

    public final TextView tvExam;

    public final TextView tvExamStandard;

    public final TextView tvExamType;

    public final TextView tvNotice;

    public final TextView tvPassStandard;

    public final TextView tvPractice;

    public final TextView tvQuestionRule;

    /**
     * Arguments follow alphabetical field order, so the subclass must pass views in that order.
     */
    protected ActivityThreeForcesTestBinding(Object bindingComponent, View root, int localFieldCount, IncludeTitleBarBinding includeTitleBar, RecyclerView recyclerView, TextView tvExam, TextView tvExamStandard, TextView tvExamType, TextView tvNotice, TextView tvPassStandard, TextView tvPractice, TextView tvQuestionRule) {
        super(bindingComponent, root, localFieldCount);
        this.includeTitleBar = includeTitleBar;
        this.recyclerView = recyclerView;
        this.tvExam = tvExam;
        this.tvExamStandard = tvExamStandard;
        this.tvExamType = tvExamType;
        this.tvNotice = tvNotice;
        this.tvPassStandard = tvPassStandard;
        this.tvPractice = tvPractice;
        this.tvQuestionRule = tvQuestionRule;
    }
}
