/*
 * Styles the second "\n考试类型：" label segment, the one before the motorcycle value, with one fixed
 * colour string that ignores every theme check.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class ExamTypeNewlineLabel extends Lambda implements Function1 {
    public static final ExamTypeNewlineLabel INSTANCE = new ExamTypeNewlineLabel();

    ExamTypeNewlineLabel() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setColor(Extension_ResourceKt.toColor("#00000000"));
    }

    @Override
    public Object invoke(Object value) {
        // Casts the argument to SpanBuilder, so any other type throws ClassCastException. The Unit
        // return satisfies Function1.
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
