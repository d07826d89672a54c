/*
 * Colours the "2道" wrong-answer limit in the notice text with the same ordered theme chain as
 * NoticeErrorColorA, so both highlighted numbers look alike.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class NoticeErrorColorB extends Lambda implements Function1 {
    public static final NoticeErrorColorB INSTANCE = new NoticeErrorColorB();

    NoticeErrorColorB() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        if ((ThemeChecker.isRedAccentTheme() || ThemeChecker.isBlueAccentTheme())) {
            span.setColor(Extension_ResourceKt.toColor("#FF0010"));
        } else if (ThemeChecker.isGreyNoticeTheme()) {
            span.setColor(Extension_ResourceKt.toColor("#000000"));
        } else if (ThemeChecker.isBoldValueTheme()) {
            span.setColor(Extension_ResourceKt.toColor("#FF0010"));
        }
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
