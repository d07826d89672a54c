/*
 * Builds the progress text as a span: the one-based page number in the colour from
 * SanLiLianXiHighlightSpan, followed by an uncoloured "/" and the list size.
 */
package com.jallenia.drivingtest.ui.home.activity;

import java.util.List;

import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SanLiLianXiPageIndexSpan extends Lambda implements Function1 {
    final List list;
    final int page;

    /**
     * For page 2 and 30 ids this yields a coloured "3" followed by "/30".
     */
    public final void applyPageSpan(SpanBuilder spanBuilder) {
        Intrinsics.checkNotNullParameter(spanBuilder, "$this$span");
        SpanUtils.appendSpan(spanBuilder, String.valueOf(this.page + 1), SanLiLianXiHighlightSpan.INSTANCE);
        SpanUtils.append(spanBuilder, "/" + this.list.size());
    }

    @Override
    public Object invoke(Object obj) {
        applyPageSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }

    SanLiLianXiPageIndexSpan(int page, List list) {
        super(1);
        this.page = page;
        this.list = list;
    }
}
