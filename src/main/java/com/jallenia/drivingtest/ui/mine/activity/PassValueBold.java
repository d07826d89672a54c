/*
 * Styles the pass-score value segment that follows the pass-standard label. It is bold when
 * isBoldValueTheme() holds, and always gets a colour picked by isTranslucentTextTheme().
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class PassValueBold extends Lambda implements Function1 {
    public static final PassValueBold INSTANCE = new PassValueBold();

    PassValueBold() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // The bold step is independent of the colour step. A theme can therefore get bold with
        // either colour string, depending on the translucent check.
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
