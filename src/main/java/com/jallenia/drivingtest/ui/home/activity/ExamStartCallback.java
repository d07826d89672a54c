/*
 * Receives the stored exam-time record that the view model fetches when start is pressed, and
 * decides how the mock exam begins. With no record it opens AnswerActivity at once in KAO_SHI mode
 * with the captured questions. With a record it asks the view model for a count and passes the
 * record on to ExamTimeCallback, which shows the tip dialog.
 */
package com.jallenia.drivingtest.ui.home.activity;

import com.jallenia.drivingtest.db.table.ExamTimeEntity;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExamStartCallback extends Lambda implements Function1 {
    final MockExamActivity activity;
    final StageEnum stage;
    /**
     * Question list read from the view model's LiveData at click time; the start button never
     * builds this callback with an empty list.
     */
    final List questions;

    ExamStartCallback(MockExamActivity mockExamActivity, List list, StageEnum stage) {
        super(1);
        this.activity = mockExamActivity;
        this.questions = list;
        this.stage = stage;
    }

    public final void onExamTime(ExamTimeEntity entity) {
        if (entity == null) {
            AnswerActivity.Companion companion = AnswerActivity.Companion;
            MockExamActivity mockExamActivity = activity;
            List list = questions;
            // Copied into a new ArrayList so AnswerActivity gets a list separate from the captured
            // one.
            ArrayList<Integer> arrayList = new ArrayList<Integer>(list);
            StageEnum stageEnum = stage;
            companion.startActivity(mockExamActivity, ExamTypeEnum.KAO_SHI, MockExamActivity.viewModelOf(mockExamActivity).getStageKey(), arrayList, stageEnum);
            return;
        }
        // Carries everything needed to launch the exam later, so ResumeExamAction can start it
        // from the dialog.
        MockExamActivity.viewModelOf(activity).fetchQuestionCount(new ExamTimeCallback(entity, activity, questions, stage));
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        onExamTime((ExamTimeEntity) obj);
        return Unit.INSTANCE;
    }
}
