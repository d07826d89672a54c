package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import unnamed.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

/**
 * Label colour for the pass standard: about 30% black in the translucent theme, grey otherwise.
 */
final class PassLabelColor extends Lambda implements Function1 {
    public static final PassLabelColor INSTANCE = new PassLabelColor();

    PassLabelColor() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // The same label colours as the other sections keep the labels looking consistent.
        span.setColor(ThemeChecker.isTranslucentTextTheme() ? Integer.valueOf(ColorUtils.toColor("#4D000000", 0, 1, null)) : Integer.valueOf(ColorUtils.toColor("#666666", 0, 1, null)));
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
