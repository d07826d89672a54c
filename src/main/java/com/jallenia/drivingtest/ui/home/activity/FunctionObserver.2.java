package com.jallenia.drivingtest.ui.home.activity;

import androidx.lifecycle.Observer;

import unnamed.Iu;
import unnamed.Mp;
import unnamed.Wp;
import unnamed.jq;

final class FunctionObserver implements Observer, jq {
    private final Mp function;

    FunctionObserver(Mp function) {
        this.function = function;
    }

    @Override
    public final Wp getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality is decided on the wrapped functions, not the wrapper instances. hashCode follows
     * the same function so the two stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        return ((other instanceof Observer) && (other instanceof jq)) ? Iu.a(getFunctionDelegate(), ((jq) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p) {
        this.function.invoke(p);
    }
}
