/*
 * Provides a shared one-argument function, INSTANCE, that sets up a DefaultDecoration as a grid
 * divider. invoke casts its argument, runs configure on it and returns Unit, so it can be passed
 * wherever a Kotlin Function1 receiver lambda is expected.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.jallenia.drivingtest.extension.DefaultDecoration;

import unnamed.DecorationType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GridDecorationConfig extends Lambda implements Function1 {
    public static final GridDecorationConfig INSTANCE = new GridDecorationConfig();

    public final void configure(DefaultDecoration divider) {
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        divider.setDivider(18, true);
        divider.setType(DecorationType.GRID);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((DefaultDecoration)value);
        return Unit.INSTANCE;
    }

    GridDecorationConfig() {
        // Arity 1 matches the single DefaultDecoration argument that invoke accepts.
        super(1);
    }
}
