/*
 * Wraps a Kotlin Function1 so it can be registered as a LiveData Observer; each new value is
 * passed straight to the function.
 */
package com.jallenia.drivingtest.ui.home.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class SanLiKaoShiObserverAdapter implements Observer, FunctionAdapter {
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Two adapters are equal when they wrap the same function, and hashCode uses that same
        // delegate, so equality and hashing stay consistent.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    private final Function1 function;

    SanLiKaoShiObserverAdapter(Function1 function) {
        super();
        // A null function is refused here, which lets hashCode and onChanged use it without
        // checks.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }
}
