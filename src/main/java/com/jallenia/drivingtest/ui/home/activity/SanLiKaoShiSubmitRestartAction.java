/*
 * Restart action of the submit dialog. Like the dismiss action, it calls initCountdown, which
 * resumes from remainingTime instead of resetting it.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SanLiKaoShiSubmitRestartAction extends Lambda implements Function0 {
    final SanLiKaoShiAnswerActivity activity;

    SanLiKaoShiSubmitRestartAction(SanLiKaoShiAnswerActivity activity) {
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
