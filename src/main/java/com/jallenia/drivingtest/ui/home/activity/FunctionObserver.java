/*
 * Lets a plain Kotlin function serve where a LiveData Observer is expected. onChanged only
 * forwards the value, and equality and hashing rest wholly on the wrapped function, which keeps
 * them consistent with each other.
 */
package com.jallenia.drivingtest.ui.home.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards each change to a function; equal to any other such observer wrapping an equal function.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object object) {
        // Any object that is both an Observer and a FunctionAdapter qualifies, not only this
        // class, and the two delegates are compared with equals.
        return object instanceof Observer
                && object instanceof FunctionAdapter
                && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        // The function's return value is discarded.
        function.invoke(o);
    }
}
