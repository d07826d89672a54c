/*
 * Stateless one-argument function that sets a SpanBuilder's text decoration to "none"; its single
 * shared instance styles plain span segments, such as the label PriceSpanFormatter appends before
 * the struck price.
 */
package com.jallenia.drivingtest.ui.mine.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class NoDecorationSpan extends Lambda implements Function1 {
    public static final NoDecorationSpan instance = new NoDecorationSpan();

    public final void applyNoDecoration(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextDecoration("none");
    }

    @Override
    public Object invoke(Object p1) {
        applyNoDecoration((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    NoDecorationSpan() {
        super(1);
    }
}
