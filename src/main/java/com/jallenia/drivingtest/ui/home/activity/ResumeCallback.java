/*
 * One-argument callback that MustDoActivity passes to BuyVipDialog. It runs the Function0 it
 * receives, then calls the activity's onResume. Because of this order, the VIP state is checked
 * again only after that action returns without throwing.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResumeCallback extends Lambda implements Function1 {
    final MustDoActivity activity;

    public final void invokeAndResume(Function0 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.invoke();
        this.activity.onResume();
    }

    @Override
    public Object invoke(Object obj) {
        this.invokeAndResume((Function0)obj);
        return Unit.INSTANCE;
    }


    ResumeCallback(MustDoActivity activity) {
        super(1);
        this.activity = activity;
    }

}
