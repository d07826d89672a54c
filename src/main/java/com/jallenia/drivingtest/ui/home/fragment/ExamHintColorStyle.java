package com.jallenia.drivingtest.ui.home.fragment;

import unnamed.ColorUtils;
import unnamed.Mp;
import unnamed.SpanBuilder;
import unnamed.Tw;
import unnamed.h30;

/**
 * Colours the exam hint body with the theme colour string given at construction.
 */
final class ExamHintColorStyle extends Tw implements Mp {
    final String color;

    public final void applyStyle(SpanBuilder span) {
        span.addSpan(ColorUtils.parseColor(color, 0, 1, null));
    }

    @Override
    public Object invoke(Object p1) {
        applyStyle((SpanBuilder) p1);
        return h30.a;
    }

    ExamHintColorStyle(String color) {
        super(1);
        this.color = color;
    }
}
