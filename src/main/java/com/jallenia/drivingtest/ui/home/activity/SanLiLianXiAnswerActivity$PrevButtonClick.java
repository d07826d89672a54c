package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handed to each page fragment in paged-navigation mode. It clicks tvPre, so the fragment's back
 * control behaves exactly like the activity's.
 */
final class SanLiLianXiAnswerActivity$PrevButtonClick extends Lambda implements Function0 {
    final SanLiLianXiAnswerActivity val$activity;

    @Override
    public Object invoke() {
        clickPrevious();
        return Unit.INSTANCE;
    }

    public final void clickPrevious() {
        SanLiLianXiAnswerActivity.getBinding(this.val$activity).tvPre.performClick();
    }

    SanLiLianXiAnswerActivity$PrevButtonClick(SanLiLianXiAnswerActivity sanLiLianXiAnswerActivity) {
        super(0);
        this.val$activity = sanLiLianXiAnswerActivity;
    }
}
