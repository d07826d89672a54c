/*
 * Builds the question-standard line for the car-type rule views: a styled label, then a fixed
 * sentence saying the paper follows the Ministry of Public Security's rules.
 * MockExamActivity.bindCarTypeSpans uses its shared instance.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class PaperStandardRuleSpan extends Lambda implements Function1 {
    public static final PaperStandardRuleSpan INSTANCE = new PaperStandardRuleSpan();

    PaperStandardRuleSpan() {
        super(1);
    }

    public final void buildSpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "出题标准：", PaperStandardRuleLabelSpan.INSTANCE);
        // The leading space separates the value from the label.
        SpanUtils.appendSpan(span, " 根据公安部规定出题规则组卷", PaperStandardRuleValueSpan.INSTANCE);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
