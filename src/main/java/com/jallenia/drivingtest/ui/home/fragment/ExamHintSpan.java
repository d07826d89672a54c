/*
 * Builds the exam target line: an asterisk styled by ExamHintRedStyle, then a sentence with the
 * plan's exam total in the middle, in the color given at construction.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;

import kotlin.jvm.functions.Function1;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExamHintSpan extends Lambda implements Function1 {
    final VipStudyPlanBean bean;
    final String color;

    public final void applyExamHint(SpanBuilder span) {
        SpanUtils.append(span, "*", ExamHintRedStyle.INSTANCE);
        // A null exam total reads as 10, and a total of 8 gives 95分8次以上即达标.
        Integer examTotal = bean.getExamTotal();
        SpanUtils.append(span,
                "95分" + (examTotal != null ? examTotal.intValue() : 10) + "次以上即达标",
                new ExamHintColorStyle(color));
    }

    @Override
    public Object invoke(Object p1) {
        applyExamHint((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    ExamHintSpan(VipStudyPlanBean bean, String color) {
        super(1);
        this.bean = bean;
        this.color = color;
    }
}
