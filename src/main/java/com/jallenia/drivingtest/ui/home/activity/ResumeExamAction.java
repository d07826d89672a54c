/*
 * Zero-argument action that ExamTimeCallback gives to the exam tip dialog. It opens AnswerActivity
 * in KAO_SHI mode with the view model's stage key, a new ArrayList copy of the captured questions
 * and the stage. This is the same launch ExamStartCallback performs when no exam-time record
 * exists.
 */
package com.jallenia.drivingtest.ui.home.activity;

import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResumeExamAction extends Lambda implements Function0 {
    final MockExamActivity activity;
    final StageEnum stage;
    final List questions;

    ResumeExamAction(MockExamActivity mockExamActivity, List list, StageEnum stage) {
        super(0);
        this.activity = mockExamActivity;
        this.questions = list;
        this.stage = stage;
    }

    /**
     * Static so perform only has to pass the captured fields; the stage key is read from the view
     * model when the action runs, not when it is built.
     */
    public static void runAction(MockExamActivity mockExamActivity, List list, StageEnum stage) {
        AnswerActivity.Companion.startActivity(mockExamActivity, ExamTypeEnum.KAO_SHI, MockExamActivity.viewModelOf(mockExamActivity).getStageKey(), new ArrayList<Integer>(list), stage);
    }

    @Override // unnamed.Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        runAction(this.activity, this.questions, this.stage);
    }
}
