/*
 * Styling callback for the "exam type" label in the motorcycle rule lines. The shared instance
 * sets #3D3D3D under the circular theme and #666666 otherwise, and ExamTypeSpan applies it to the
 * label text.
 */
package com.jallenia.drivingtest.ui.home.activity;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class ExamTypeLabelSpan extends Lambda implements Function1 {
    public static final ExamTypeLabelSpan INSTANCE = new ExamTypeLabelSpan();

    ExamTypeLabelSpan() {
        super(1);
    }

    public final void buildSpan(SpanBuilder span) {
        // Throws on a null builder, naming the Kotlin receiver "$this$span" in the message.
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setColor(ThemeChecker.isCircularStyle() ? Integer.valueOf(Extension_ResourceKt.toColor("#3D3D3D")) : Integer.valueOf(Extension_ResourceKt.toColor("#666666")));
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
