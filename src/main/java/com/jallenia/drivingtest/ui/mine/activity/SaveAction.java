/*
 * Zero-argument callback passed to the QR save dialog. On confirm it goes through
 * CustomerServiceActivity.saveAfterConfirm, which requests storage permission and saves the image.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SaveAction extends Lambda implements Function0 {

    final CustomerServiceActivity activity;

    @Override
    public Object invoke() {
        confirm();
        return Unit.INSTANCE;
    }

    public final void confirm() {
        CustomerServiceActivity.saveAfterConfirm(activity);
    }

    /**
     * Arity 0 matches the Function0 contract.
     */
    SaveAction(CustomerServiceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
