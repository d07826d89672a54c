/*
 * Stateless callback that sets a span's color to #23C2FF; SecretAnswerCountSpan uses its shared
 * INSTANCE for the answered count.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import unnamed.SpanBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SecretAnswerBlueStyle extends Lambda implements Function1 {
    public static final SecretAnswerBlueStyle INSTANCE = new SecretAnswerBlueStyle();

    public final void applyStyle(SpanBuilder span) {
        span.setTextColor(Extension_ResourceKt.toColor("#23C2FF"));
    }

    @Override
    public Object invoke(Object p1) {
        // The cast fails for anything but a SpanBuilder, and Unit satisfies Function1's return
        // type.
        applyStyle((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    SecretAnswerBlueStyle() {
        super(1);
    }
}
