/*
 * Colours the "，答错超过" body segment between the two highlighted numbers in the notice. It uses the
 * same theme rule as NoticeBodyColor, so the sentence parts match.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class NoticeBodyColorB extends Lambda implements Function1 {
    public static final NoticeBodyColorB INSTANCE = new NoticeBodyColorB();

    NoticeBodyColorB() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // This is a negated check: the segment gets the explicit colour only when neither
        // isPlainTextTheme() nor isTranslucentTextTheme() is true.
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
