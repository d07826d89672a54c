/*
 * Sets a SpanBuilder's foreground color to the hex string captured at construction;
 * MockSummarySpan creates one on each apply, passing the theme color that
 * VipProgrammeSbjFourFragment picked.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class MockNoteColorSpan extends Lambda implements Function1 {
    final String $color;

    MockNoteColorSpan(String $color) {
        super(1);
        this.$color = $color;
    }

    public final void applySpan(SpanBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        // The captured string is handed to toColor unchanged on each apply.
        $this$span.setForegroundColor(Extension_ResourceKt.toColor(this.$color));
    }

    @Override
    public Object invoke(Object o) {
        applySpan((SpanBuilder) o);
        return Unit.INSTANCE;
    }
}
