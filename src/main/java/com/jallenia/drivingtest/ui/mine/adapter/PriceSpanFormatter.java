/*
 * Builds the original-price text for one VipComboModel: a plain "原价:" segment followed by "￥" plus
 * the item's fake price with a line-through, each segment styled by the shared NoDecorationSpan
 * and StrikeThroughSpan functions.
 */
package com.jallenia.drivingtest.ui.mine.adapter;

import com.jallenia.drivingtest.repository.bean.VipComboModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class PriceSpanFormatter extends Lambda implements Function1 {
    final VipComboModel model;

    /**
     * With a fake price of 98 the span reads "原价:" and then a struck "￥98".
     */
    public final void applyPriceSpans(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.append(span, "原价:", NoDecorationSpan.instance);
        SpanUtils.append(span, "￥" + model.getFake_price(), StrikeThroughSpan.instance);
    }

    @Override
    public Object invoke(Object p1) {
        applyPriceSpans((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    PriceSpanFormatter(VipComboModel model) {
        super(1);
        this.model = model;
    }
}
