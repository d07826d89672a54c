/*
 * Builds the exam-standard line for the motorcycle rule views: a styled label, then the fixed
 * value "45 minutes, 50 questions". MockExamActivity.bindSpanTexts uses it regardless of stage.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class StandardSpan extends Lambda implements Function1 {
    public static final StandardSpan INSTANCE = new StandardSpan();

    StandardSpan() {
        super(1);
    }

    public final void buildSpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "考试标准：", StandardLabelSpan.INSTANCE);
        // Same value the car-type line gives only for STAGE4; other stages show 100 questions
        // there.
        SpanUtils.appendSpan(span, " 45分钟，50题", StandardValueSpan.INSTANCE);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
