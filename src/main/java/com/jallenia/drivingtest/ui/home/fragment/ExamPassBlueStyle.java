package com.jallenia.drivingtest.ui.home.fragment;

import unnamed.ColorUtils;
import unnamed.Mp;
import unnamed.SpanBuilder;
import unnamed.Tw;
import unnamed.h30;

/**
 * One-argument function that adds a #23C2FF colour span. It is used for the exam-pass count.
 */
final class ExamPassBlueStyle extends Tw implements Mp {
    public static final ExamPassBlueStyle INSTANCE = new ExamPassBlueStyle();

    public final void applyStyle(SpanBuilder span) {
        span.addSpan(ColorUtils.parseColor("#23C2FF", 0, 1, null));
    }

    @Override
    public Object invoke(Object p1) {
        applyStyle((SpanBuilder) p1);
        return h30.a;
    }

    ExamPassBlueStyle() {
        super(1);
    }
}
