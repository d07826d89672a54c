/*
 * A singleton one-argument function that styles a SpanBuilder as bold text sized by
 * DimenUtils.dp(16). RulesSpanAction passes it to SpanUtils.appendBold for its heading.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import android.graphics.Typeface;

import unnamed.DimenUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class BoldSpanAction extends Lambda implements Function1 {
    public static final BoldSpanAction INSTANCE = new BoldSpanAction();

    BoldSpanAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.applyBold((SpanBuilder) value);
        return Unit.INSTANCE;
    }

    public final void applyBold(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextSize(DimenUtils.dp(16));
        span.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
