/*
 * Runs after each non-final question through SanLiKaoShiNextListener. Three or more wrong answers
 * end the exam through confirmSubmit; two or fewer change nothing.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Auto-submits once the wrong-answer count from loadWrongCount is above 2.
 */
final class SanLiKaoShiWrongCountCallback extends Lambda implements Function1 {
    final SanLiKaoShiAnswerActivity activity;

    SanLiKaoShiWrongCountCallback(
        SanLiKaoShiAnswerActivity activity
    ) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        invoke(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int wrongCount) {
        // The test is strict, so a count of 2 lets the exam continue and 3 submits.
        if (wrongCount > 2) {
            SanLiKaoShiAnswerActivity.callConfirmSubmit(this.activity);
        }
    }
}
