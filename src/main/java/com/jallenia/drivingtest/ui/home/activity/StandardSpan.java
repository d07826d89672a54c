package com.jallenia.drivingtest.ui.home.activity;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import unnamed.Unit;

/**
 * Fixed exam standard for motorcycles: 45 minutes, 50 questions. It ignores the stage, unlike
 * ExamRuleSpan.
 */
final class StandardSpan extends Lambda implements Function1 {
    public static final StandardSpan INSTANCE = new StandardSpan();

    StandardSpan() {
        super(1);
    }

    /**
     * Appends the label, then the value, each with its own style.
     */
    public final void buildSpan(SpanBuilder span) {
        Intrinsics.f(span, "$this$span");
        SpanUtils.appendSpan(span, "考试标准：", StandardLabelSpan.INSTANCE);
        SpanUtils.appendSpan(span, " 45分钟，50题", StandardValueSpan.INSTANCE);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
