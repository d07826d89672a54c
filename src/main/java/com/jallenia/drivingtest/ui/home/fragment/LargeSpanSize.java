/*
 * Singleton span style that sets the text size to 45 dp converted to pixels; ProgressSpanBuilder
 * applies it to the percentage number.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import unnamed.DimenUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class LargeSpanSize extends Lambda implements Function1 {
    public static final LargeSpanSize INSTANCE = new LargeSpanSize();

    LargeSpanSize() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 entry point: casts the argument to SpanBuilder, applies the size and returns
        // Unit.
        applyStyle((SpanBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DimenUtils.dpToPx(45));
    }
}
