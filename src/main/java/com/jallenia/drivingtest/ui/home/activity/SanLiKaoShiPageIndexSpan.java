/*
 * Span-building action that writes the one-based page number in the highlight colour, followed by
 * a plain slash and the total. Index 0 of 20 reads 1/20, with only the 1 coloured.
 */
package com.jallenia.drivingtest.ui.home.activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.SpanBuilder;
import unnamed.SpanUtils;

final class SanLiKaoShiPageIndexSpan extends Lambda implements Function1 {
    private final int position;
    private final List list;

    SanLiKaoShiPageIndexSpan(int position, List list) {
        super(1);
        // The position is captured when the page is selected, while the list size is read each
        // time the span is built.
        this.position = position;
        this.list = list;
    }

    @Override
    public Object invoke(Object p1) {
        applySpan((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void applySpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendStyled(
            span,
            String.valueOf(position + 1),
            SanLiKaoShiHighlightSpan.INSTANCE
        );
        SpanUtils.append(span, "/" + list.size());
    }
}
