/*
 * Zero-argument function object that calls the view model's syncCaches and hands it an
 * AbandonExamAction as callback; that callback reloads questions when it is invoked.
 * ExamTimeCallback passes this action to the exam tip dialog.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ContinueExamAction extends Lambda implements Function0 {
    final MockExamActivity activity;

    ContinueExamAction(MockExamActivity mockExamActivity) {
        super(0);
        this.activity = mockExamActivity;
    }

    public static void runAction(MockExamActivity mockExamActivity) {
        MockExamActivity.viewModelOf(mockExamActivity).syncCaches(new AbandonExamAction(mockExamActivity));
    }

    @Override // unnamed.Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        runAction(this.activity);
    }
}
