/*
 * Styles the third "\n考试类型：" label, placed before the light-tractor value. It uses the same fixed
 * colour string as ExamTypeNewlineLabel and makes no theme check.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class ExamTypeNewlineLabelPlain extends Lambda implements Function1 {
    public static final ExamTypeNewlineLabelPlain INSTANCE = new ExamTypeNewlineLabelPlain();

    ExamTypeNewlineLabelPlain() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        // Intrinsics throws at once if the receiver is null, before any style is applied.
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setColor(Extension_ResourceKt.toColor("#00000000"));
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
