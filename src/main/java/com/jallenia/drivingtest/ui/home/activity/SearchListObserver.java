/*
 * Lets a Function1 receive LiveData values, with equality and hashing both taken from the wrapped
 * function.
 */
package com.jallenia.drivingtest.ui.home.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer.
final class SearchListObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    SearchListObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() { return this.function; }

    @Override
    public final boolean equals(Object obj) {
        // An Observer that is also a FunctionAdapter around the same function counts as equal,
        // whatever its class, so code comparing observers with equals treats the two as one.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }
}
