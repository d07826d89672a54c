package com.jallenia.drivingtest.ui.home.activity;

import unnamed.SpanBuilder;
import unnamed.ColorUtils;
import unnamed.Mp;
import unnamed.Tw;
import unnamed.dQ;
import unnamed.h30;

final class AgreementSecondarySpan extends Tw implements Mp {
    final dQ val$colorHolder;

    AgreementSecondarySpan(dQ colorHolder) {
        super(1);
        this.val$colorHolder = colorHolder;
    }

    @Override
    public Object invoke(Object p1) {
        applySecondaryStyle((SpanBuilder) p1);
        return h30.a;
    }

    /**
     * Same colouring as the primary span, used for the non-theme-five agreement line, reading the
     * holder's colour when applied.
     */
    public final void applySecondaryStyle(SpanBuilder span) {
        span.setForegroundColor(ColorUtils.parseColor((String) this.val$colorHolder.a, 0, 1, null));
    }
}
