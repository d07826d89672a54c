/*
 * Shared span action that colours its text #00A5E5. SanLiKaoShiPageIndexSpan applies it to the
 * current page number so that the number stands out from the total.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.SpanBuilder;

final class SanLiKaoShiHighlightSpan extends Lambda implements Function1 {
    /**
     * It holds no state, so one instance serves every call.
     */
    public static final SanLiKaoShiHighlightSpan INSTANCE = new SanLiKaoShiHighlightSpan();

    SanLiKaoShiHighlightSpan() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        applySpan((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void applySpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setColor(Extension_ResourceKt.toColor("#00A5E5"));
    }
}
