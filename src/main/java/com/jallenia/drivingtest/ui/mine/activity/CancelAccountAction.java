/*
 * Zero-argument callback for the cancel-account dialog. Invoking it asks the person screen's view
 * model to cancel the account and then returns Unit.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelAccountAction extends Lambda implements Function0 {

    final PersonActivity activity;

    @Override
    public Object invoke() {
        cancelAccount();
        return Unit.INSTANCE;
    }

    public final void cancelAccount() {
        PersonActivity.getViewModel(activity).cancelAccount();
    }

    /**
     * super(0) records the arity of zero that Function0 callers expect.
     */
    CancelAccountAction(PersonActivity activity) {
        super(0);
        this.activity = activity;
    }
}
