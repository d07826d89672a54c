/*
 * Colours the "合格标准：" label of the pass-standard line. PassStandardSpans appends that label with
 * this INSTANCE.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class PassLabelColor extends Lambda implements Function1 {
    public static final PassLabelColor INSTANCE = new PassLabelColor();

    PassLabelColor() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // Only the colour is chosen here, never bold. isTranslucentTextTheme() selects the first
        // string and every other theme the second, the same pair the other label stylers use.
        span.setColor(ThemeChecker.isTranslucentTextTheme() ? Integer.valueOf(Extension_ResourceKt.toColor("#4D000000")) : Integer.valueOf(Extension_ResourceKt.toColor("#666666")));
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
