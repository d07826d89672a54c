/*
 * Callback handed to paged-mode fragments alongside SanLiLianXiNextClick. Invoking it clicks the
 * activity's tvPre, so moving back from inside a fragment runs the same handler as the previous
 * button.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SanLiLianXiPrevClick extends Lambda implements Function0 {
    final SanLiLianXiAnswerActivity activity;

    @Override
    public Object invoke() {
        clickPrevious();
        return Unit.INSTANCE;
    }

    public final void clickPrevious() {
        SanLiLianXiAnswerActivity.getBinding(this.activity).tvPre.performClick();
    }

    SanLiLianXiPrevClick(SanLiLianXiAnswerActivity sanLiLianXiAnswerActivity) {
        super(0);
        this.activity = sanLiLianXiAnswerActivity;
    }
}
