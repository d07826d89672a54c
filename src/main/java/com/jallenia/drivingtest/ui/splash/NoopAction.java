/*
 * A stateless zero-argument Kotlin function that does nothing and returns Unit; its shared
 * INSTANCE is the empty callback OnAgreeAction hands to chain.proceed.
 */
package com.jallenia.drivingtest.ui.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoopAction extends Lambda implements Function0 {

    public static final NoopAction INSTANCE = new NoopAction();

    NoopAction() {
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
