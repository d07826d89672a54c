package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handed to each page fragment in paged-navigation mode. It clicks tvNext, so the fragment's
 * forward control uses the activity's paging.
 */
final class SanLiLianXiAnswerActivity$NextButtonClick extends Lambda implements Function0 {
    final SanLiLianXiAnswerActivity val$activity;

    @Override
    public Object invoke() {
        clickNext();
        return Unit.INSTANCE;
    }

    public final void clickNext() {
        SanLiLianXiAnswerActivity.getBinding(this.val$activity).tvNext.performClick();
    }

    SanLiLianXiAnswerActivity$NextButtonClick(SanLiLianXiAnswerActivity sanLiLianXiAnswerActivity) {
        super(0);
        this.val$activity = sanLiLianXiAnswerActivity;
    }
}
