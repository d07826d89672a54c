/*
 * Stateless callback that colors a span #FF3C44; ChoiceHintSpan passes its shared INSTANCE when it
 * appends the leading asterisk.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import unnamed.SpanBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChoiceHintRedStyle extends Lambda implements Function1 {
    public static final ChoiceHintRedStyle INSTANCE = new ChoiceHintRedStyle();

    public final void applyStyle(SpanBuilder span) {
        span.setTextColor(Extension_ResourceKt.toColor("#FF3C44"));
    }

    @Override
    public Object invoke(Object p1) {
        // Function1 must return an object, so Unit is returned; the cast fails for anything but a
        // SpanBuilder.
        applyStyle((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    ChoiceHintRedStyle() {
        super(1);
    }
}
