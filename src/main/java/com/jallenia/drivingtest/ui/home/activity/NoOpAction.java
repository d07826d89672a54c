/*
 * Shared zero-argument function object whose invocation does nothing; ExamTimeCallback gives it to
 * the exam tip dialog as its third action so that slot still gets a non-null action.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public static void runAction() {
    }

    @Override // unnamed.Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        runAction();
    }
}
