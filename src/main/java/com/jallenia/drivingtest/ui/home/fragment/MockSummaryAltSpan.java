/*
 * Builds the secret-row standard text from a "*" styled by RedMockAltLabelSpan and a fixed
 * sentence colored through MockNoteAltColorSpan. Unlike the choice and exam variants it captures
 * no bean, so only the color changes between calls.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class MockSummaryAltSpan extends Lambda implements Function1 {
    final String $color;

    MockSummaryAltSpan(String $color) {
        super(1);
        this.$color = $color;
    }

    public final void applySpan(SpanBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        // The star comes first, so it keeps its own fixed color ahead of the themed sentence.
        SpanUtils.append($this$span, "*", RedMockAltLabelSpan.INSTANCE);
        SpanUtils.append($this$span, "考前秘卷全部作对即达标", new MockNoteAltColorSpan(this.$color));
    }

    @Override
    public Object invoke(Object o) {
        applySpan((SpanBuilder) o);
        return Unit.INSTANCE;
    }
}
