package com.jallenia.drivingtest.ui.home.fragment;

import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;

import unnamed.Mp;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import unnamed.Tw;
import unnamed.h30;

/**
 * Hint text made of a red "*" followed by the target sentence in the theme colour. A null total
 * falls back to 500, matching the progress bar.
 */
final class ChoiceHintSpan extends Tw implements Mp {
    final VipStudyPlanBean bean;
    final String color;

    /**
     * The asterisk is appended first so it leads the sentence, with its own span separate from the
     * body colour.
     */
    public final void applyChoiceHint(SpanBuilder span) {
        SpanUtils.append(span, "*", ChoiceHintRedStyle.INSTANCE);
        Integer choiceTotal = bean.isChoiceTotal();
        SpanUtils.append(span,
                (choiceTotal != null ? choiceTotal.intValue() : 500) + "题全部作对即达标",
                new ChoiceHintColorStyle(color));
    }

    @Override
    public Object invoke(Object p1) {
        applyChoiceHint((SpanBuilder) p1);
        return h30.a;
    }

    ChoiceHintSpan(VipStudyPlanBean bean, String color) {
        super(1);
        this.bean = bean;
        this.color = color;
    }
}
