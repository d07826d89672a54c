/*
 * Adapts a Kotlin one-argument function into an AndroidX LiveData Observer, so each value the
 * LiveData delivers goes straight to that function; the class-list screen wraps its handler in it.
 */
package com.jallenia.drivingtest.ui.home.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ClassFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    ClassFunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality depends only on the wrapped function, so any Observer that is also a
        // FunctionAdapter around the same function is equal, whatever its class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing the delegate keeps equal wrappers hashing alike.
        return getFunctionDelegate().hashCode();
    }
}
