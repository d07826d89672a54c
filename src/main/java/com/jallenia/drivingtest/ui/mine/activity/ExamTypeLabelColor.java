/*
 * Colours the first "考试类型：" label of the exam-type text. The stateless INSTANCE is handed to
 * SpanUtils.appendSpan, whose Function1 call reaches applyStyle through invoke.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class ExamTypeLabelColor extends Lambda implements Function1 {
    public static final ExamTypeLabelColor INSTANCE = new ExamTypeLabelColor();

    ExamTypeLabelColor() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // Only colour is set here, never bold. The translucent-text theme gets the first colour
        // string and every other theme the second, the same pair the other label stylers use.
        span.setColor(ThemeChecker.isTranslucentTextTheme() ? Integer.valueOf(Extension_ResourceKt.toColor("#4D000000")) : Integer.valueOf(Extension_ResourceKt.toColor("#666666")));
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
