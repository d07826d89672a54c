/*
 * Builds the question-standard line for the motorcycle rule views: a styled label, then a fixed
 * sentence saying the paper follows the Ministry of Public Security's rules.
 * MockExamActivity.bindSpanTexts uses its shared instance.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class PaperStandardSpan extends Lambda implements Function1 {
    public static final PaperStandardSpan INSTANCE = new PaperStandardSpan();

    PaperStandardSpan() {
        super(1);
    }

    public final void buildSpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "出题标准：", PaperStandardLabelSpan.INSTANCE);
        // The leading space separates the value from the label.
        SpanUtils.appendSpan(span, " 根据公安部规定出题规则组卷", PaperStandardValueSpan.INSTANCE);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
