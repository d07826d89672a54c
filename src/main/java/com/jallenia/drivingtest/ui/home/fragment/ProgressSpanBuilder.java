/*
 * Builds the percentage label as one span: the number in the large size, a smaller percent sign
 * after it, then bold style on the builder. For text "25" the label reads 25%.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class ProgressSpanBuilder extends Lambda implements Function1 {
    final String text;

    ProgressSpanBuilder(String str) {
        super(1);
        this.text = str;
    }

    @Override
    public Object invoke(Object obj) {
        applyStyle((SpanBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // The number is appended before the percent sign, so each part keeps its own size.
        SpanUtils.appendSpan(span, this.text, LargeSpanSize.INSTANCE);
        SpanUtils.appendSpan(span, "%", SmallSpanSize.INSTANCE);
        span.setTextStyle("bold");
    }
}
