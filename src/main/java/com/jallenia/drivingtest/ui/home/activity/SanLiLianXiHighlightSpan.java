/*
 * A shared singleton lambda that colours a span. SanLiLianXiPageIndexSpan passes it to appendSpan
 * so the current page number in the progress text is drawn in a fixed colour.
 */
package com.jallenia.drivingtest.ui.home.activity;

import unnamed.SpanBuilder;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SanLiLianXiHighlightSpan extends Lambda implements Function1 {
    public static final SanLiLianXiHighlightSpan INSTANCE = new SanLiLianXiHighlightSpan();

    SanLiLianXiHighlightSpan() {
        super(1);
    }

    /**
     * toColor parses the colour string on every call.
     */
    public final void applyHighlightSpan(SpanBuilder spanBuilder) {
        Intrinsics.checkNotNullParameter(spanBuilder, "$this$span");
        spanBuilder.setColor(Extension_ResourceKt.toColor("#00A5E5"));
    }

    @Override
    public Object invoke(Object obj) {
        applyHighlightSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
