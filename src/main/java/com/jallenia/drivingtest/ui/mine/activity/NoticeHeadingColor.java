/*
 * Colours the notice heading, "注意：" or "*注意：", through an if/else-if chain over four theme checks.
 * The chain stops at the first check that is true.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import android.graphics.Color;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class NoticeHeadingColor extends Lambda implements Function1 {
    public static final NoticeHeadingColor INSTANCE = new NoticeHeadingColor();

    NoticeHeadingColor() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        if (ThemeChecker.isBlueAccentTheme()) {
            // This branch parses with android.graphics.Color.parseColor, while the others use
            // toColor. Color.parseColor throws IllegalArgumentException on a string it cannot
            // parse.
            span.setColor(Color.parseColor("#3D7EFF"));
        } else if (ThemeChecker.isRedAccentTheme()) {
            span.setColor(Extension_ResourceKt.toColor("#3D7EFF"));
        } else if (ThemeChecker.isGreyNoticeTheme()) {
            span.setColor(Extension_ResourceKt.toColor("#999999"));
        } else if (ThemeChecker.isBoldValueTheme()) {
            // When isBoldValueTheme() is also false, this styler sets no colour at all.
            span.setColor(Extension_ResourceKt.toColor("#3D7EFF"));
        }
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
