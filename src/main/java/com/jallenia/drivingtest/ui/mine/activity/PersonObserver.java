/*
 * Wraps a Kotlin Function1 as a LiveData Observer and passes every emitted value to it unchanged.
 * Equality and hash code follow the wrapped function, so wrapping the same function twice yields
 * equal observers.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

final class PersonObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    PersonObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }


    public final Function getFunctionDelegate() {
        return function;
    }

    /**
     * Another object is equal only when it is an Observer and a FunctionAdapter whose delegate
     * equals this one's. Every other object compares unequal.
     */
    public final boolean equals(Object other) {
        boolean isObserver = other instanceof Observer;
        return isObserver && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
