/*
 * Style that sets a span builder's font size to DimenUtils.sp(20). PriceSpanStyle uses it for the
 * yen sign and price piece of the VIP price label.
 */
package com.jallenia.drivingtest.ui.home.activity;

import unnamed.SpanBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.DimenUtils;

final class YenSymbolSizeStyle extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared object serves every price span.
     */
    public static final YenSymbolSizeStyle instance = new YenSymbolSizeStyle();

    YenSymbolSizeStyle() {
        super(1);
    }

    public final void applySizeStyle(SpanBuilder span) {
        // Sizes only the piece it is passed to; the suffix that PriceSpanStyle appends afterwards
        // is not affected.
        span.setFontSize(DimenUtils.sp(20));
    }

    @Override
    public Object invoke(Object p1) {
        applySizeStyle((SpanBuilder) p1);
        return Unit.INSTANCE;
    }
}
