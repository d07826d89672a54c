/*
 * Builds the exam-type line for motorcycles: a styled label, then the MOTORCYCLE title and licence
 * plate in brackets, each with its own shared styling. MockExamActivity.bindSpanTexts uses it when
 * the user's car type is MOTORCYCLE.
 */
package com.jallenia.drivingtest.ui.home.activity;

import com.jallenia.drivingtest.repository.bean.CarTypeEnum;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class ExamTypeSpan extends Lambda implements Function1 {
    public static final ExamTypeSpan INSTANCE = new ExamTypeSpan();

    ExamTypeSpan() {
        super(1);
    }

    public final void buildSpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "考试类型：", ExamTypeLabelSpan.INSTANCE);
        // Always MOTORCYCLE here regardless of settings; non-motorcycle types go through
        // CarTypeSpan.
        CarTypeEnum motorcycle = CarTypeEnum.MOTORCYCLE;
        SpanUtils.appendSpan(span, " " + motorcycle.getTitle() + "(" + motorcycle.getLicensePlate() + ")", ExamTypeValueSpan.INSTANCE);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
