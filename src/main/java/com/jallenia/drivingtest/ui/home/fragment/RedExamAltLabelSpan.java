/*
 * Sets a SpanBuilder's foreground color to one fixed hex color; ExamSummaryAltSpan applies the
 * shared INSTANCE to the leading "*". It holds no state, so one instance serves every call.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class RedExamAltLabelSpan extends Lambda implements Function1 {
    public static final RedExamAltLabelSpan INSTANCE = new RedExamAltLabelSpan();

    RedExamAltLabelSpan() {
        super(1);
    }

    public final void applySpan(SpanBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        $this$span.setForegroundColor(Extension_ResourceKt.toColor("#FF3C44"));
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not a SpanBuilder.
        applySpan((SpanBuilder) o);
        return Unit.INSTANCE;
    }
}
