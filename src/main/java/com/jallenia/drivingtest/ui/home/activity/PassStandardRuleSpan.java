package com.jallenia.drivingtest.ui.home.activity;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import unnamed.Unit;

/**
 * Pass standard for non-motorcycle types: 90 of 100, the same for every stage.
 */
final class PassStandardRuleSpan extends Lambda implements Function1 {
    public static final PassStandardRuleSpan INSTANCE = new PassStandardRuleSpan();

    PassStandardRuleSpan() {
        super(1);
    }

    /**
     * Appends the label, then the value, each with its own style.
     */
    public final void buildSpan(SpanBuilder span) {
        Intrinsics.f(span, "$this$span");
        SpanUtils.appendSpan(span, "合格标准：", PassStandardRuleLabelSpan.INSTANCE);
        SpanUtils.appendSpan(span, " 90分及格(满分100分)", PassStandardRuleValueSpan.INSTANCE);

    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
