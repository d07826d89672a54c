package com.jallenia.drivingtest.ui.mine.activity;

import unnamed.Callback;
import unnamed.ColorUtils;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import unnamed.Unit;

/**
 * Colour for the middle body text: black unless the theme is plain or translucent text.
 */
final class NoticeBodyColorB extends Lambda implements Callback {
    public static final NoticeBodyColorB INSTANCE = new NoticeBodyColorB();

    NoticeBodyColorB() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // In those two themes the view's default colour shows through.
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
