/*
 * Wraps a Kotlin one-argument function as an androidx Observer: each onChanged value is passed to
 * the stored function. Equality and hash code are taken from that function, so two wrappers around
 * the same function compare equal.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 callback;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.callback = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both an Observer and a FunctionAdapter and whose
        // delegate function equals this one's.
        return obj instanceof Observer && obj instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
