/*
 * Builds the pass-standard line for the motorcycle rule views: a styled label, then the fixed text
 * "90 points to pass (out of 100)". MockExamActivity.bindSpanTexts uses its shared instance.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class PassStandardSpan extends Lambda implements Function1 {
    public static final PassStandardSpan INSTANCE = new PassStandardSpan();

    PassStandardSpan() {
        super(1);
    }

    public final void buildSpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "合格标准：", PassStandardLabelSpan.INSTANCE);
        // The leading space separates the value from the label.
        SpanUtils.appendSpan(span, " 90分及格(满分100分)", PassStandardValueSpan.INSTANCE);

    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
