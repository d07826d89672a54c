package com.jallenia.drivingtest.ui.home.activity;

import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import unnamed.Mp;
import unnamed.Tw;
import unnamed.h30;

final class PriceSpanStyle extends Tw implements Mp {
    final String val$price;

    PriceSpanStyle(String str) {
        super(1);
        this.val$price = str;
    }

    @Override
    public Object invoke(Object p1) {
        applyPriceStyle((SpanBuilder) p1);
        return h30.a;
    }

    /**
     * For price "99" this yields "￥99/科二+科三VIP". Only the "￥99" part gets the 20sp style.
     */
    public final void applyPriceStyle(SpanBuilder span) {
        SpanUtils.appendClickable(span, "￥" + this.val$price, YenSymbolSizeStyle.instance);
        SpanUtils.appendText(span, "/科二+科三VIP", null, 2, null);
    }
}
