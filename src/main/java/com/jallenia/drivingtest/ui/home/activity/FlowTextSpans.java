/*
 * Builds the styled sentence that NoticeFlowActivity shows. It appends three text pieces to a
 * SpanBuilder in order, styling the middle one with YellowTextSpan and the outer two with the
 * white styles.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class FlowTextSpans extends Lambda implements Function1 {
    public static final FlowTextSpans INSTANCE = new FlowTextSpans();

    public final void buildSpans(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "考试流程可分为 ", WhiteTextSpan.INSTANCE);
        SpanUtils.appendSpan(span, "预约考试-签到-候考-考试-签字确认成绩-离开考场", YellowTextSpan.INSTANCE);
        SpanUtils.appendSpan(span, " 几个步骤", StepsWhiteTextSpan.INSTANCE);
    }

    @Override
    public Object invoke(Object obj) {
        // Generic entry point. The argument must be a SpanBuilder, or the cast throws.
        this.buildSpans((SpanBuilder)obj);
        return Unit.INSTANCE;
    }


    FlowTextSpans() {
        super(1);
    }

}
