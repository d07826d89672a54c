package com.jallenia.drivingtest.ui.home.activity;

import android.graphics.Typeface;

import unnamed.ColorUtils;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import unnamed.Unit;

/**
 * Value style for the motorcycle exam-standard row. Only the circular style is bold.
 */
final class StandardValueSpan extends Lambda implements Function1 {
    public static final StandardValueSpan INSTANCE = new StandardValueSpan();

    StandardValueSpan() {
        super(1);
    }

    /**
     * Non-circular styles only change colour and keep the default weight.
     */
    public final void buildSpan(SpanBuilder span) {
        Intrinsics.f(span, "$this$span");
        if (ThemeChecker.isCircularStyle()){
            span.setTypeface(Typeface.DEFAULT_BOLD);
            span.setColor(ColorUtils.toColor("#3D3D3D",0,1,null));
        }else {

            span.setColor(ColorUtils.toColor("#333333",0,1,null));
        }
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
