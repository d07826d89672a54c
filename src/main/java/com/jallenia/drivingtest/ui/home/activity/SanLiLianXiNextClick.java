/*
 * Callback handed to paged-mode fragments by SanLiLianXiPagerAdapter. Invoking it clicks the
 * activity's tvNext, so a fragment's next action runs the same handler as the on-screen button.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SanLiLianXiNextClick extends Lambda implements Function0 {
    final SanLiLianXiAnswerActivity activity;

    @Override
    public Object invoke() {
        clickNext();
        return Unit.INSTANCE;
    }

    public final void clickNext() {
        SanLiLianXiAnswerActivity.getBinding(this.activity).tvNext.performClick();
    }

    SanLiLianXiNextClick(SanLiLianXiAnswerActivity sanLiLianXiAnswerActivity) {
        super(0);
        this.activity = sanLiLianXiAnswerActivity;
    }
}
