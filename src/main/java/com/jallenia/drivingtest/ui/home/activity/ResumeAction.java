/*
 * Zero-argument callback that MustDoActivity gives to BuyVipDialog. Each call runs the activity's
 * onResume, so the purchase button is checked again against the VIP state.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResumeAction extends Lambda implements Function0 {
    final MustDoActivity activity;

    public final void resume() {
        this.activity.onResume();
    }

    @Override
    public Object invoke() {
        this.resume();
        return Unit.INSTANCE;
    }


    ResumeAction(MustDoActivity activity) {
        super(0);
        this.activity = activity;
    }

}
