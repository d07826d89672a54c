/*
 * Builds the pass-standard line for the car-type rule views: a styled label, then the fixed text
 * "90 points to pass (out of 100)". MockExamActivity.bindCarTypeSpans uses its shared instance.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class PassStandardRuleSpan extends Lambda implements Function1 {
    public static final PassStandardRuleSpan INSTANCE = new PassStandardRuleSpan();

    PassStandardRuleSpan() {
        super(1);
    }

    public final void buildSpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "合格标准：", PassStandardRuleLabelSpan.INSTANCE);
        // Same pass mark as the motorcycle line; it does not vary with stage.
        SpanUtils.appendSpan(span, " 90分及格(满分100分)", PassStandardRuleValueSpan.INSTANCE);

    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
