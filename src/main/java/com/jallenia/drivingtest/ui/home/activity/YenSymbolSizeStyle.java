package com.jallenia.drivingtest.ui.home.activity;

import unnamed.SpanBuilder;
import unnamed.Mp;
import unnamed.Tw;
import unnamed.h30;
import unnamed.DimenUtils;

/**
 * Stateless style, shared as one instance, that sets the price span's font to 20sp.
 */
final class YenSymbolSizeStyle extends Tw implements Mp {
    public static final YenSymbolSizeStyle instance = new YenSymbolSizeStyle();

    YenSymbolSizeStyle() {
        super(1);
    }

    public final void applySizeStyle(SpanBuilder span) {
        span.setFontSize(DimenUtils.sp(20));
    }

    @Override
    public Object invoke(Object p1) {
        applySizeStyle((SpanBuilder) p1);
        return h30.a;
    }
}
