/*
 * Styles the exam-standard value segment: bold only when isBoldValueTheme() is true, then a colour
 * chosen by isTranslucentTextTheme(). applyStyle does both through the shared INSTANCE.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class StandardValueBold extends Lambda implements Function1 {
    public static final StandardValueBold INSTANCE = new StandardValueBold();

    StandardValueBold() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        if (ThemeChecker.isBoldValueTheme()) {
            span.setStyle("bold");
        }
        // setColor runs in every theme, unlike the notice stylers that skip colour in some themes.
        span.setColor(ThemeChecker.isTranslucentTextTheme() ? Integer.valueOf(Extension_ResourceKt.toColor("#E6000000")) : Integer.valueOf(Extension_ResourceKt.toColor("#000000")));
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
