package com.jallenia.drivingtest.ui.home.activity;

import unnamed.SpanBuilder;
import unnamed.ColorUtils;
import unnamed.Mp;
import unnamed.Tw;
import unnamed.dQ;
import unnamed.h30;

final class AgreementPrimarySpan extends Tw implements Mp {
    final dQ val$colorHolder;

    AgreementPrimarySpan(dQ colorHolder) {
        super(1);
        this.val$colorHolder = colorHolder;
    }

    @Override
    public Object invoke(Object p1) {
        applyPrimaryStyle((SpanBuilder) p1);
        return h30.a;
    }

    /**
     * Colours the agreement link with the theme colour in the holder. The value must parse as a
     * colour string such as "#3D7EFF".
     */
    public final void applyPrimaryStyle(SpanBuilder span) {
        span.setForegroundColor(ColorUtils.parseColor((String) this.val$colorHolder.a, 0, 1, null));
    }
}
