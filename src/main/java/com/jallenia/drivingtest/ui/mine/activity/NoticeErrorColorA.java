/*
 * Colours the "5分" penalty figure in the notice text by walking an ordered theme chain. The first
 * matching check wins, and later checks are not consulted.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class NoticeErrorColorA extends Lambda implements Function1 {
    public static final NoticeErrorColorA INSTANCE = new NoticeErrorColorA();

    NoticeErrorColorA() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // Order matters here. A theme that passes both the accent check and isBoldValueTheme()
        // takes the accent branch. If no branch matches, no colour is set.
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
