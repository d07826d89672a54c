package com.jallenia.drivingtest.ui.home.popup;

import unnamed.Callback;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Shared do-nothing one-argument callback; the boxed invoke unboxes its argument and returns Unit,
 * so a non-Number argument throws ClassCastException.
 */
final class NoOpClickHandler extends Lambda implements Callback {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    NoOpClickHandler() {
        super(1);
    }

    public final void invoke(int it) {
    }

    @Override
    public Object invoke(Object value) {
        this.invoke(((Number) value).intValue());
        return Unit.a;
    }
}
