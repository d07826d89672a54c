/*
 * Adapts a Kotlin Function1 into a LiveData Observer, so each emitted value is passed straight to
 * the function. Equality and hash code follow the wrapped function, so two adapters around the
 * same function count as the same observer.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

final class FeedbackObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    FeedbackObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }


    public final Function getFunctionDelegate() {
        return function;
    }

    /**
     * Matches any other object that is both an Observer and a FunctionAdapter and whose delegate
     * function is equal. Everything else compares unequal.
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
