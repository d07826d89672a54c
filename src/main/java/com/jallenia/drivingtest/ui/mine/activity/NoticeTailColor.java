package com.jallenia.drivingtest.ui.mine.activity;

import unnamed.Callback;
import unnamed.ColorUtils;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import unnamed.Unit;

/**
 * Colour for the closing sentence of the notice: black unless the theme is plain or translucent
 * text.
 */
final class NoticeTailColor extends Lambda implements Callback {
    public static final NoticeTailColor INSTANCE = new NoticeTailColor();

    NoticeTailColor() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // This matches the other body spans so the sentence reads as one colour.
        if (!((ThemeChecker.isPlainTextTheme() || ThemeChecker.isTranslucentTextTheme()))) {
            span.setColor(ColorUtils.toColor("#000000", 0, 1, null));
        }
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
