/*
 * Zero-argument Kotlin function object that asks the mock exam screen's view model to load
 * questions when invoked. ContinueExamAction passes it to syncCaches as that call's callback.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AbandonExamAction extends Lambda implements Function0 {
    final MockExamActivity activity;

    AbandonExamAction(MockExamActivity mockExamActivity) {
        super(0);
        this.activity = mockExamActivity;
    }

    public static void runAction(MockExamActivity mockExamActivity) {
        MockExamActivity.viewModelOf(mockExamActivity).loadQuestions();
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
