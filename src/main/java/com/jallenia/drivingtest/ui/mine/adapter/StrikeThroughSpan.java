package com.jallenia.drivingtest.ui.mine.adapter;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpanBuilder;
import unnamed.Unit;

/**
 * Span callback that applies strike-through. It is used for the old price.
 */
final class StrikeThroughSpan extends Lambda implements Function1 {
    /**
     * One shared instance, because it holds no state.
     */
    public static final StrikeThroughSpan instance = new StrikeThroughSpan();

    public final void applyStrikeThrough(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextDecoration("line-through");
    }

    @Override
    public Object invoke(Object p1) {
        applyStrikeThrough((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    StrikeThroughSpan() {
        super(1);
    }
}
