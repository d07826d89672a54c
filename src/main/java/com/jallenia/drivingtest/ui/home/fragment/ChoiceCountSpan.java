/*
 * Builds the "answered/total" text for the choice row. It appends the answered count styled by
 * BlueColorSpan, then a slash and the total with no style argument, reading both from the captured
 * VipStudyPlanBean.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class ChoiceCountSpan extends Lambda implements Function1 {
    final VipStudyPlanBean $bean;

    ChoiceCountSpan(VipStudyPlanBean $bean) {
        super(1);
        this.$bean = $bean;
    }

    public final void applySpan(SpanBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        Integer choiceAnswer = this.$bean.isChoiceAnswer();
        // A null answered count falls back to 0 and a null total to 500. For example, 120 answered
        // with no total gives "120/500", where only "120" is colored.
        SpanUtils.append($this$span, String.valueOf(choiceAnswer != null ? choiceAnswer.intValue() : 0), BlueColorSpan.INSTANCE);
        Integer num = this.$bean.isChoiceTotal();
        SpanUtils.append($this$span, "/" + (num != null ? num.intValue() : 500));
    }

    @Override
    public Object invoke(Object o) {
        applySpan((SpanBuilder) o);
        return Unit.INSTANCE;
    }
}
