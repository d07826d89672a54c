package com.jallenia.drivingtest.ui.mine.activity;

import androidx.lifecycle.Observer;

import unnamed.Iu;
import unnamed.Mp;
import unnamed.Wp;
import unnamed.jq;

/**
 * Wraps a function callback as a LiveData Observer; two wrappers of the same callback compare
 * equal, so they match as one observer.
 */
final class FunctionObserver implements Observer, jq {
    private final Mp callback;

    FunctionObserver(Mp function) {
        Iu.f(function, "function");
        this.callback = function;
    }

    @Override
    public final Wp getFunctionDelegate() {
        return callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality requires the other object to be both an Observer and a jq, and it compares only
        // the wrapped delegates.
        return obj instanceof Observer && obj instanceof jq ? Iu.a(getFunctionDelegate(), ((jq) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the delegate, so it stays consistent with equals.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
