package com.jallenia.drivingtest.ui.home.fragment;

import androidx.lifecycle.Observer;

import unnamed.Function1;
import unnamed.FunctionAdapter;
import unnamed.FunctionBase;
import unnamed.Intrinsics;

/**
 * Lets a Function1 act as a LiveData observer. Every value delivered goes straight to the wrapped
 * function.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver( Function1 function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final FunctionBase getFunctionDelegate() {
        // Throws ClassCastException if the wrapped function is not a FunctionBase. equals and
        // hashCode depend on this.
        return (FunctionBase) function;
    }

    /**
     * Two wrappers around the same function compare equal, so LiveData treats them as one
     * observer.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
