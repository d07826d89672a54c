/*
 * Builds the choice-question target line: an asterisk styled by ChoiceHintRedStyle, then the
 * plan's question total and a fixed suffix in the color given at construction.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;

import kotlin.jvm.functions.Function1;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChoiceHintSpan extends Lambda implements Function1 {
    final VipStudyPlanBean bean;
    final String color;

    public final void applyChoiceHint(SpanBuilder span) {
        SpanUtils.append(span, "*", ChoiceHintRedStyle.INSTANCE);
        // A null total falls back to 500, so the second part starts with 500; a total of 300 gives
        // 300 instead.
        Integer choiceTotal = bean.isChoiceTotal();
        SpanUtils.append(span,
                (choiceTotal != null ? choiceTotal.intValue() : 500) + "题全部作对即达标",
                new ChoiceHintColorStyle(color));
    }

    @Override
    public Object invoke(Object p1) {
        applyChoiceHint((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    ChoiceHintSpan(VipStudyPlanBean bean, String color) {
        super(1);
        this.bean = bean;
        this.color = color;
    }
}
