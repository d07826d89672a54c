/*
 * Stateless callback coloring a span #FF3C44; ExamHintSpan uses its shared INSTANCE for the
 * leading asterisk.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import unnamed.SpanBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExamHintRedStyle extends Lambda implements Function1 {
    public static final ExamHintRedStyle INSTANCE = new ExamHintRedStyle();

    public final void applyStyle(SpanBuilder span) {
        span.setTextColor(Extension_ResourceKt.toColor("#FF3C44"));
    }

    @Override
    public Object invoke(Object p1) {
        // Unit is returned because Function1 must yield an object.
        applyStyle((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    ExamHintRedStyle() {
        super(1);
    }
}
