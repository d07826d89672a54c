package com.jallenia.drivingtest.ui.home.fragment;

import unnamed.ColorUtils;
import unnamed.Mp;
import unnamed.SpanBuilder;
import unnamed.Tw;
import unnamed.h30;

/**
 * Colours the leading asterisk of the choice hint #FF3C44, whatever the theme colour.
 */
final class ChoiceHintRedStyle extends Tw implements Mp {
    public static final ChoiceHintRedStyle INSTANCE = new ChoiceHintRedStyle();

    public final void applyStyle(SpanBuilder span) {
        span.addSpan(ColorUtils.parseColor("#FF3C44", 0, 1, null));
    }

    @Override
    public Object invoke(Object p1) {
        applyStyle((SpanBuilder) p1);
        return h30.a;
    }

    ChoiceHintRedStyle() {
        super(1);
    }
}
