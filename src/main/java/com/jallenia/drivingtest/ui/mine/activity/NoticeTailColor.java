/*
 * Colours the closing sentence of the notice, after the "2道" limit. It uses the same
 * plain/translucent exclusion as NoticeBodyColor and NoticeBodyColorB.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class NoticeTailColor extends Lambda implements Function1 {
    public static final NoticeTailColor INSTANCE = new NoticeTailColor();

    NoticeTailColor() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // Both listed themes skip setColor, so these body segments get an explicit colour only in
        // the remaining themes.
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
