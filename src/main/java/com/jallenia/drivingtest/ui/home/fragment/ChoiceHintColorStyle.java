/*
 * Text-color callback whose hex color is passed in at construction, so each hint span makes its
 * own instance carrying the theme's color.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import unnamed.SpanBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChoiceHintColorStyle extends Lambda implements Function1 {
    final String color;

    public final void applyStyle(SpanBuilder span) {
        // The string is converted only when the callback runs, not when it is built.
        span.setTextColor(Extension_ResourceKt.toColor(color));
    }

    @Override
    public Object invoke(Object p1) {
        applyStyle((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    ChoiceHintColorStyle(String color) {
        super(1);
        this.color = color;
    }
}
