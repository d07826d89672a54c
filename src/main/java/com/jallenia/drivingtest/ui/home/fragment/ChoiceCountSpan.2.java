package com.jallenia.drivingtest.ui.home.fragment;

import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;

import unnamed.Mp;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import unnamed.Tw;
import unnamed.h30;

/**
 * Builds "done/total" for choice questions. Only the done part gets the blue style. A null done
 * count shows 0 and a null total shows 500, e.g. "0/500".
 */
final class ChoiceCountSpan extends Tw implements Mp {
    final VipStudyPlanBean bean;

    public final void applyChoiceSpan(SpanBuilder span) {
        Integer choiceAnswer = bean.isChoiceAnswer();
        SpanUtils.append(span,
                String.valueOf(choiceAnswer != null ? choiceAnswer.intValue() : 0),
                ChoiceBlueStyle.INSTANCE);
        Integer choiceTotal = bean.isChoiceTotal();
        SpanUtils.appendText(span,
                "/" + (choiceTotal != null ? choiceTotal.intValue() : 500),
                null, 2, null);
    }

    @Override
    public Object invoke(Object p1) {
        applyChoiceSpan((SpanBuilder) p1);
        return h30.a;
    }

    ChoiceCountSpan(VipStudyPlanBean bean) {
        super(1);
        this.bean = bean;
    }
}
