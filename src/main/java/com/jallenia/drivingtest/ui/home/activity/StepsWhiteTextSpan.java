/*
 * Styles the last piece of the FlowTextSpans sentence by setting the SpanBuilder's text colour to
 * white (#FFFFFF). It is a stateless singleton, and its invoke casts the argument to SpanBuilder,
 * so any other type throws.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.graphics.Color;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import kotlin.Unit;

final class StepsWhiteTextSpan extends Lambda implements Function1 {
    public static final StepsWhiteTextSpan INSTANCE = new StepsWhiteTextSpan();

    public final void applyWhiteStepStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        span.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public Object invoke(Object obj) {
        this.applyWhiteStepStyle((SpanBuilder)obj);
        return Unit.INSTANCE;
    }


    StepsWhiteTextSpan() {
        super(1);
    }

}
