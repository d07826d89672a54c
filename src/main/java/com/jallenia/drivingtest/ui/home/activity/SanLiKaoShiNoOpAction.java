/*
 * Shared callback that does nothing, passed to CountdownTimer.start in initCountdown where a
 * callback slot needs a value but no extra work is wanted.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SanLiKaoShiNoOpAction extends Lambda implements Function0 {
    public static final SanLiKaoShiNoOpAction INSTANCE = new SanLiKaoShiNoOpAction();

    SanLiKaoShiNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // Intentionally empty.
    }
}
