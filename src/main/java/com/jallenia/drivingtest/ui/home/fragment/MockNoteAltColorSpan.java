package com.jallenia.drivingtest.ui.home.fragment;

import unnamed.ColorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

/**
 * Sets the secret-paper standard note to the theme colour in the branch that uses the ivStandards
 * badges. The colour string is parsed each time it is applied.
 */
final class MockNoteAltColorSpan extends Lambda implements Function1 {
    final String $color;

    MockNoteAltColorSpan(String $color) {
        super(1);
        this.$color = $color;
    }

    public final void applySpan(SpanBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        $this$span.setForegroundColor(ColorUtils.parseColor$default(this.$color, 0, 1, null));
    }

    @Override
    public Object invoke(Object o) {
        applySpan((SpanBuilder) o);
        return Unit.INSTANCE;
    }
}
