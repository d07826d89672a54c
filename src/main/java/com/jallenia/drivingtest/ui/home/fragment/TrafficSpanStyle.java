/*
 * Styles a span segment: it sets a text colour parsed from a hex string and a 24dp text size
 * converted to pixels. INSTANCE is shared, and invoke adapts it to Function1 so
 * TrafficDetailFragment can pass it to SpanUtils.appendStyled.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.DimenUtils;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class TrafficSpanStyle extends Lambda implements Function1 {
    public static final TrafficSpanStyle INSTANCE = new TrafficSpanStyle();

    public final void applyStyle(SpanBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        $this$span.setTextColor(Extension_ResourceKt.toColor("#00A5E5"));
        $this$span.setTextSize(DimenUtils.dpToPx(24));
    }

    @Override
    public Object invoke(Object value) {
        this.applyStyle((SpanBuilder)value);
        return Unit.INSTANCE;
    }

    TrafficSpanStyle() {
        // Arity 1 matches the single SpanBuilder that invoke receives.
        super(1);
    }
}
