package com.jallenia.drivingtest.ui.home.fragment;

import androidx.lifecycle.Observer;

import unnamed.Iu;
import unnamed.Mp;
import unnamed.Wp;
import unnamed.jq;

/**
 * Adapts a one-argument function to a LiveData Observer, passing each emitted value straight to
 * the function.
 */
final class PlanObserver implements Observer, jq {
    private final Mp function;

    PlanObserver(Mp function) {
        this.function = function;
    }

    @Override
    public final Wp getFunctionDelegate() {
        return function;
    }

    /**
     * Two observers are equal when their wrapped functions are equal per Iu.a. The hash code uses
     * the same function, so equals and hashCode stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof jq) {
            return Iu.a(getFunctionDelegate(),
                    ((jq) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
