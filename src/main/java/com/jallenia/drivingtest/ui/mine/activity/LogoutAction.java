/*
 * Zero-argument callback handed to the logout dialog. Invoking it tells the person screen's view
 * model to log out and then returns Unit.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LogoutAction extends Lambda implements Function0 {

    final PersonActivity activity;

    @Override
    public Object invoke() {
        logout();
        return Unit.INSTANCE;
    }

    public final void logout() {
        PersonActivity.getViewModel(activity).logout();
    }

    /**
     * Arity 0 matches the Function0 contract.
     */
    LogoutAction(PersonActivity activity) {
        super(0);
        this.activity = activity;
    }
}
