/*
 * Styling callback for the stage-dependent scoring rule text in the car-type rule lines. Under the
 * circular theme it sets a bold typeface and #3D3D3D; otherwise it sets only #333333.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.graphics.Typeface;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.ThemeChecker;
import kotlin.Unit;

final class PaperRuleValueSpan extends Lambda implements Function1 {
    public static final PaperRuleValueSpan INSTANCE = new PaperRuleValueSpan();

    PaperRuleValueSpan() {
        super(1);
    }

    public final void buildSpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // Only the circular theme changes the typeface; the other branch leaves it untouched.
        if (ThemeChecker.isCircularStyle()){
            span.setTypeface(Typeface.DEFAULT_BOLD);
            span.setColor(Extension_ResourceKt.toColor("#3D3D3D"));
        }else {

            span.setColor(Extension_ResourceKt.toColor("#333333"));
        }
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        // Casts to SpanBuilder and returns Unit.INSTANCE, as a Kotlin Function1 must return a
        // value.
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
