/*
 * Restart action of the automatic result dialog. It calls initCountdown, which cancels any old job
 * and resumes from the current remainingTime rather than from the full time.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SanLiKaoShiResultRestartAction extends Lambda implements
    Function0 {
    final SanLiKaoShiAnswerActivity activity;

    SanLiKaoShiResultRestartAction(SanLiKaoShiAnswerActivity activity) {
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
