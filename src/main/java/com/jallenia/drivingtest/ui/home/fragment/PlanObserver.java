/*
 * Adapts a Kotlin Function1 into a LiveData Observer: each value from onChanged is forwarded to
 * the function, and the function's result is dropped. Equality and hash code follow the wrapped
 * function, so two adapters around the same function count as the same observer.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

final class PlanObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    PlanObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only other function-backed observers can match, and a plain Observer never does.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(),
                    ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the adapter was built with a null function.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
