/*
 * Singleton span style that sets the text size to 18 dp converted to pixels; ProgressSpanBuilder
 * applies it to the trailing percent sign.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import unnamed.DimenUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class SmallSpanSize extends Lambda implements Function1 {
    public static final SmallSpanSize INSTANCE = new SmallSpanSize();

    SmallSpanSize() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 entry point; an argument that is not a SpanBuilder fails the cast with
        // ClassCastException.
        applyStyle((SpanBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DimenUtils.dpToPx(18));
    }
}
