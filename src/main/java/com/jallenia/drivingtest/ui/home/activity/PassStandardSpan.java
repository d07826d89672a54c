package com.jallenia.drivingtest.ui.home.activity;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import unnamed.Unit;

/**
 * Pass standard for motorcycles: 90 of 100. It is the same text as PassStandardRuleSpan.
 */
final class PassStandardSpan extends Lambda implements Function1 {
    public static final PassStandardSpan INSTANCE = new PassStandardSpan();

    PassStandardSpan() {
        super(1);
    }

    /**
     * Appends the label, then the value, each with its own style.
     */
    public final void buildSpan(SpanBuilder span) {
        Intrinsics.f(span, "$this$span");
        SpanUtils.appendSpan(span, "合格标准：", PassStandardLabelSpan.INSTANCE);
        SpanUtils.appendSpan(span, " 90分及格(满分100分)", PassStandardValueSpan.INSTANCE);

    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
