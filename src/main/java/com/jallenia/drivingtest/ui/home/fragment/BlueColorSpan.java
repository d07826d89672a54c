/*
 * Sets a SpanBuilder's foreground color to one fixed hex color; ChoiceCountSpan passes the shared,
 * stateless INSTANCE when it appends the answered count.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class BlueColorSpan extends Lambda implements Function1 {
    public static final BlueColorSpan INSTANCE = new BlueColorSpan();

    BlueColorSpan() {
        super(1);
    }

    public final void applySpan(SpanBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        $this$span.setForegroundColor(Extension_ResourceKt.toColor("#23C2FF"));
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not a SpanBuilder, and Unit
        // is returned to satisfy Function1.
        applySpan((SpanBuilder) o);
        return Unit.INSTANCE;
    }
}
