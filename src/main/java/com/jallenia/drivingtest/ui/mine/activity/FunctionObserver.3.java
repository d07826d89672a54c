package com.jallenia.drivingtest.ui.mine.activity;

import androidx.lifecycle.Observer;

import unnamed.Callback;
import unnamed.FunctionAdapter;
import unnamed.FunctionBase;
import unnamed.Intrinsics;

/**
 * Wraps a callback as a LiveData Observer. Two wrappers are equal when they share a callback, so
 * removing an observer works with a new wrapper around the same callback.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Callback function;

    FunctionObserver(Callback function) {
        // A null callback is rejected here, so onChanged never has to check for it.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final FunctionBase getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs both interfaces on the other object, and then compares only the wrapped
        // callbacks.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the callback so that it stays consistent with equals.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // Each LiveData value is passed straight through, null included.
        function.invoke(value);
    }
}
