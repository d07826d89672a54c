/*
 * Styles the motorcycle-category value in the exam-type text with the same steps as
 * ExamTypeBoldValue: bold only under isBoldValueTheme(), then a colour chosen by
 * isTranslucentTextTheme().
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class ExamTypeValue extends Lambda implements Function1 {
    public static final ExamTypeValue INSTANCE = new ExamTypeValue();

    ExamTypeValue() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // Bold is added before the colour and is skipped in other themes. The colour below is set
        // either way.
        if (ThemeChecker.isBoldValueTheme()) {
            span.setStyle("bold");
        }
        span.setColor(ThemeChecker.isTranslucentTextTheme() ? Integer.valueOf(Extension_ResourceKt.toColor("#E6000000")) : Integer.valueOf(Extension_ResourceKt.toColor("#000000")));
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
