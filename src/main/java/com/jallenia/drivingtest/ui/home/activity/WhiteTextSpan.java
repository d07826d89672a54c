/*
 * Styles the opening piece of the FlowTextSpans sentence by setting the SpanBuilder's text colour
 * to #FFFFFF. It matches StepsWhiteTextSpan, but the two are separate singletons, so changing one
 * leaves the other piece as it is.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.graphics.Color;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class WhiteTextSpan extends Lambda implements Function1 {
    public static final WhiteTextSpan INSTANCE = new WhiteTextSpan();

    public final void applyWhiteStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public Object invoke(Object obj) {
        this.applyWhiteStyle((SpanBuilder)obj);
        return Unit.INSTANCE;
    }


    WhiteTextSpan() {
        super(1);
    }

}
