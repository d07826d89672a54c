/*
 * Styles the middle piece of the FlowTextSpans sentence by setting the SpanBuilder's text colour
 * to #FFC200. invoke casts its argument to SpanBuilder, so any other type throws
 * ClassCastException.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.graphics.Color;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class YellowTextSpan extends Lambda implements Function1 {
    public static final YellowTextSpan INSTANCE = new YellowTextSpan();

    public final void applyYellowStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextColor(Color.parseColor("#FFC200"));
    }

    @Override
    public Object invoke(Object obj) {
        this.applyYellowStyle((SpanBuilder)obj);
        return Unit.INSTANCE;
    }


    YellowTextSpan() {
        super(1);
    }

}
