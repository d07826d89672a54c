/*
 * A stateless zero-argument Kotlin function with an empty body that returns Unit; its shared
 * INSTANCE is the empty callback OnAgreeAltAction passes to chain.proceed.
 */
package com.jallenia.drivingtest.ui.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoopAltAction extends Lambda implements Function0 {

    public static final NoopAltAction INSTANCE = new NoopAltAction();

    NoopAltAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
}
