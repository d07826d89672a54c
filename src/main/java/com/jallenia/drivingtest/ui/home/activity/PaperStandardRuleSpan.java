package com.jallenia.drivingtest.ui.home.activity;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import unnamed.Unit;

/**
 * Paper standard for non-motorcycle types, the same for every stage.
 */
final class PaperStandardRuleSpan extends Lambda implements Function1 {
    public static final PaperStandardRuleSpan INSTANCE = new PaperStandardRuleSpan();

    PaperStandardRuleSpan() {
        super(1);
    }

    /**
     * Appends the label, then the value, each with its own style.
     */
    public final void buildSpan(SpanBuilder span) {
        Intrinsics.f(span, "$this$span");
        SpanUtils.appendSpan(span, "出题标准：", PaperStandardRuleLabelSpan.INSTANCE);
        SpanUtils.appendSpan(span, " 根据公安部规定出题规则组卷", PaperStandardRuleValueSpan.INSTANCE);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
