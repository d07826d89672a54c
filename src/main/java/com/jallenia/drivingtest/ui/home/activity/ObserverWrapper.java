/*
 * Adapts a Kotlin Function1 to an androidx Observer by forwarding each onChanged value to the
 * wrapped function. MockExamActivity registers its pass-rate callback this way.
 */
package com.jallenia.drivingtest.ui.home.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 callback) {
        // A null function is rejected at construction, so onChanged and hashCode can use it
        // without checks.
        Intrinsics.checkNotNullParameter(callback, "function");
        this.function = callback;
    }

    @Override // unnamed.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two adapters are equal when they wrap equal functions, so a new wrapper around the same
     * function matches one already registered. hashCode follows the same delegate to keep equals
     * and hashCode consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
