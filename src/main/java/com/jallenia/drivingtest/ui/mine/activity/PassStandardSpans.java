/*
 * Builds the pass-standard text for tvPassStandard from two segments, a label and a value. They
 * are appended in that order so the label reads first.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class PassStandardSpans extends Lambda implements Function1 {
    public static final PassStandardSpans INSTANCE = new PassStandardSpans();

    PassStandardSpans() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "合格标准：", PassLabelColor.INSTANCE);
        // The value segment carries the score rule text and gets PassValueBold's conditional bold.
        SpanUtils.appendSpan(span, "90分及格(满分100分)", PassValueBold.INSTANCE);
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
