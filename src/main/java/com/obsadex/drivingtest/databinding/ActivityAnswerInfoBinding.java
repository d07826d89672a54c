/*
 * Holds references to the answer-info screen's views that have ids: five TextViews named btn…,
 * nine other TextViews, two ShapeTextViews and the binding object of the included title bar. All
 * are public and final and are set once in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAnswerInfoBinding extends ViewDataBinding {
    /**
     * Typed as TextView despite the btn prefix, so only TextView methods are available without a
     * cast.
     */
    public final TextView btnCollect;

    public final TextView btnConfiguration;

    public final TextView btnMockExam;

    public final TextView btnVip;

    public final TextView btnWrong;

    /**
     * A binding rather than a View; the title bar's own views are reached through its fields.
     */
    public final IncludeTitleBarBinding includeTitleBar;

    public final TextView tvAnswerNum;

    public final TextView tvCollectNum;

    public final TextView tvErrorAnswerNum;

    public final TextView tvExamNum;

    public final TextView tvExamPassRate;

    public final TextView tvPassExamNum;

    public final TextView tvQuestionBank;

    public final TextView tvQuestionNum;

    public final TextView tvRate;

    public final ShapeTextView tvStage1;

    public final ShapeTextView tvStage4;

    /**
     * Seventeen arguments in field-name order; the subclass supplies the matching slot for each,
     * and same-typed arguments in the wrong place would still compile.
     */
    protected ActivityAnswerInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView btnCollect, TextView btnConfiguration, TextView btnMockExam, TextView btnVip, TextView btnWrong, IncludeTitleBarBinding includeTitleBar, TextView tvAnswerNum, TextView tvCollectNum, TextView tvErrorAnswerNum, TextView tvExamNum, TextView tvExamPassRate, TextView tvPassExamNum, TextView tvQuestionBank, TextView tvQuestionNum, TextView tvRate, ShapeTextView tvStage1, ShapeTextView tvStage4) {
        super(bindingComponent, root, localFieldCount);
        this.btnCollect = btnCollect;
        this.btnConfiguration = btnConfiguration;
        this.btnMockExam = btnMockExam;
        this.btnVip = btnVip;
        this.btnWrong = btnWrong;
        this.includeTitleBar = includeTitleBar;
        this.tvAnswerNum = tvAnswerNum;
        this.tvCollectNum = tvCollectNum;
        this.tvErrorAnswerNum = tvErrorAnswerNum;
        this.tvExamNum = tvExamNum;
        this.tvExamPassRate = tvExamPassRate;
        this.tvPassExamNum = tvPassExamNum;
        this.tvQuestionBank = tvQuestionBank;
        this.tvQuestionNum = tvQuestionNum;
        this.tvRate = tvRate;
        this.tvStage1 = tvStage1;
        this.tvStage4 = tvStage4;
    }
}
