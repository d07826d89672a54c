/*
 * Receives an int from the view model's fetchQuestionCount and shows the exam tip dialog. The
 * dialog gets that int, the total question count and the record's time formatted as m:ss.
 * ContinueExamAction, ResumeExamAction and NoOpAction are passed as the dialog's three actions.
 */
package com.jallenia.drivingtest.ui.home.activity;

import com.jallenia.drivingtest.db.table.ExamTimeEntity;
import com.jallenia.drivingtest.repository.bean.StageEnum;

import java.util.List;

import unnamed.DialogManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExamTimeCallback extends Lambda implements Function1 {
    final ExamTimeEntity entity;
    final MockExamActivity activity;
    final StageEnum stage;
    final List questions;

    ExamTimeCallback(ExamTimeEntity examTimeEntity, MockExamActivity mockExamActivity, List list, StageEnum stage) {
        super(1);
        this.entity = examTimeEntity;
        this.activity = mockExamActivity;
        this.questions = list;
        this.stage = stage;
    }

    public final void invoke(int i) {
        // Elapsed time shown as minutes:seconds
        long time = (((entity.getTime() % 86400) % 3600) / 60);
        String valueOf = String.valueOf(time);
        // Seconds under 10 get a leading zero; minutes are never padded. For example, time 754
        // gives 754 % 3600 = 754, so 12 minutes and 34 seconds, "12:34". Time 3725 keeps only 125
        // once the hour part is removed, so "2:05".
        if (entity.getTime() % 86400 % 3600 % 60 < 10) {
            valueOf = valueOf + ":0";
        } else {
            valueOf = valueOf + ":";
        }
        String str = valueOf + (entity.getTime() % 86400 % 3600 % 60);
        DialogManager.INSTANCE.showExamTipDialog(activity, "放弃本次考试", "继续答题", i, questions.size(), str, new ContinueExamAction(activity), new ResumeExamAction(activity, questions, stage), NoOpAction.INSTANCE);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        // The Kotlin side passes the int boxed, so it is unwrapped through Number before the typed
        // overload runs.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
