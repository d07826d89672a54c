/*
 * Runs when the submit dialog is dismissed and calls initCountdown, so the timer stopped by
 * onSubmitClick starts again from the remaining time.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SanLiKaoShiSubmitDismissAction extends Lambda implements Function0 {
    final SanLiKaoShiAnswerActivity activity;

    SanLiKaoShiSubmitDismissAction(SanLiKaoShiAnswerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        SanLiKaoShiAnswerActivity.callInitCountdown(activity);
    }
}
