/*
 * Builds the exam-standard text for tvExamStandard from a label segment and a value segment,
 * appended in that order to one SpanBuilder.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class StandardSpans extends Lambda implements Function1 {
    public static final StandardSpans INSTANCE = new StandardSpans();

    StandardSpans() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "考试标准：", StandardLabelColor.INSTANCE);
        // The value states the question count and time limit, and StandardValueBold may bold it.
        // The count of 20 matches the number of questions the exam button samples.
        SpanUtils.appendSpan(span, "20题,20分钟", StandardValueBold.INSTANCE);
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
