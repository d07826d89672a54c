package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import unnamed.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

/**
 * Value style for the car exam type: bold only in the bold-value theme, near-black when
 * translucent, black otherwise.
 */
final class ExamTypeBoldValue extends Lambda implements Function1 {
    public static final ExamTypeBoldValue INSTANCE = new ExamTypeBoldValue();

    ExamTypeBoldValue() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        if (ThemeChecker.isBoldValueTheme()) {
            span.setStyle("bold");
        }
        // The alpha E6 is 230/255, about 90% opacity.
        span.setColor(ThemeChecker.isTranslucentTextTheme() ? Integer.valueOf(ColorUtils.toColor("#E6000000", 0, 1, null)) : Integer.valueOf(ColorUtils.toColor("#000000", 0, 1, null)));
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
