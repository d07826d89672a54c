package com.jallenia.drivingtest.ui.splash;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Empty callback passed to LaunchChain.proceed on the primary agreement path; invoking it has no
 * effect.
 */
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
