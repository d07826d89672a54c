/*
 * Fills a span builder with a price line for the VIP label. The price goes in as a clickable piece
 * sized by YenSymbolSizeStyle, followed by a plain-text suffix.
 */
package com.jallenia.drivingtest.ui.home.activity;

import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PriceSpanStyle extends Lambda implements Function1 {
    final String price;

    PriceSpanStyle(String price) {
        super(1);
        this.price = price;
    }

    @Override
    public Object invoke(Object p1) {
        applyPriceStyle((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void applyPriceStyle(SpanBuilder span) {
        // The yen sign and price form one piece styled by YenSymbolSizeStyle. For example, price
        // "99" gives "￥99" and then the suffix.
        SpanUtils.appendClickable(span, "￥" + this.price, YenSymbolSizeStyle.instance);
        SpanUtils.appendText(span, "/科二+科三VIP");
    }
}
