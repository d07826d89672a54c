package com.jallenia.drivingtest.ui.home.activity;

import android.graphics.Typeface;

import unnamed.ColorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

/**
 * Value style for the motorcycle pass-standard row. Only the circular style is bold.
 */
final class PassStandardValueSpan extends Lambda implements Function1 {
    public static final PassStandardValueSpan INSTANCE = new PassStandardValueSpan();

    PassStandardValueSpan() {
        super(1);
    }

    /**
     * Non-circular styles keep the default weight and change only the colour.
     */
    public final void buildSpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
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
