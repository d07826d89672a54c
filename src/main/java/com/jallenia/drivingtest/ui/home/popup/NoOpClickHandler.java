/*
 * Shared do-nothing Function1 that GearPopup uses as its default click callback, so it can invoke
 * the callback without null checks.
 */
package com.jallenia.drivingtest.ui.home.popup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpClickHandler extends Lambda implements Function1 {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    NoOpClickHandler() {
        super(1);
    }

    public final void invoke(int it) {
    }

    @Override
    public Object invoke(Object value) {
        // Throws ClassCastException for a non-Number argument.
        this.invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
