/*
 * Stateless one-argument function that sets a SpanBuilder's text decoration to "line-through"; its
 * shared instance styles the struck price segment that PriceSpanFormatter appends.
 */
package com.jallenia.drivingtest.ui.mine.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class StrikeThroughSpan extends Lambda implements Function1 {
    public static final StrikeThroughSpan instance = new StrikeThroughSpan();

    public final void applyStrikeThrough(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextDecoration("line-through");
    }

    /**
     * The argument is cast to SpanBuilder, so any other type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        applyStrikeThrough((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    StrikeThroughSpan() {
        super(1);
    }
}
