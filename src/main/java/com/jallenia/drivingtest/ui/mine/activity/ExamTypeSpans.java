/*
 * Builds the exam-type rich text that the activity puts in tvExamType. Three label/value pairs are
 * appended in order to one SpanBuilder, and each segment is styled by its own stateless styler
 * INSTANCE.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class ExamTypeSpans extends Lambda implements Function1 {
    public static final ExamTypeSpans INSTANCE = new ExamTypeSpans();

    ExamTypeSpans() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "考试类型：", ExamTypeLabelColor.INSTANCE);
        SpanUtils.appendSpan(span, "小车(C1/C2/C3)", ExamTypeBoldValue.INSTANCE);
        // The leading newline starts a new line inside the same span, so the three categories
        // stack as three lines in one TextView.
        SpanUtils.appendSpan(span, "\n考试类型：", ExamTypeNewlineLabel.INSTANCE);
        SpanUtils.appendSpan(span, "摩托车(D/E/F)", ExamTypeValue.INSTANCE);
        SpanUtils.appendSpan(span, "\n考试类型：", ExamTypeNewlineLabelPlain.INSTANCE);
        SpanUtils.appendSpan(span, "轻型牵引车(C6)", LightTypeValue.INSTANCE);
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
