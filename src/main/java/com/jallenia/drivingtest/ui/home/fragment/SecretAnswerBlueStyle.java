package com.jallenia.drivingtest.ui.home.fragment;

import unnamed.ColorUtils;
import unnamed.Mp;
import unnamed.SpanBuilder;
import unnamed.Tw;
import unnamed.h30;

/**
 * One-argument function that adds a #23C2FF colour span. It is used for the secret-paper answered
 * count.
 */
final class SecretAnswerBlueStyle extends Tw implements Mp {
    public static final SecretAnswerBlueStyle INSTANCE = new SecretAnswerBlueStyle();

    public final void applyStyle(SpanBuilder span) {
        span.addSpan(ColorUtils.parseColor("#23C2FF", 0, 1, null));
    }

    @Override
    public Object invoke(Object p1) {
        applyStyle((SpanBuilder) p1);
        return h30.a;
    }

    SecretAnswerBlueStyle() {
        super(1);
    }
}
