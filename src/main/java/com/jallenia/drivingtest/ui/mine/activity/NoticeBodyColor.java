/*
 * Colours the first body segment of the notice text, the sentence before the point penalty. It
 * does so only in themes that are neither plain-text nor translucent-text.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class NoticeBodyColor extends Lambda implements Function1 {
    public static final NoticeBodyColor INSTANCE = new NoticeBodyColor();

    NoticeBodyColor() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // In those two themes setColor is never called, so the segment keeps whatever colour the
        // builder or TextView supplies.
        if (!((ThemeChecker.isPlainTextTheme() || ThemeChecker.isTranslucentTextTheme()))) {
            span.setColor(Extension_ResourceKt.toColor("#000000"));
        }
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
