package com.jallenia.drivingtest.ui.home.fragment;

import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;

import unnamed.Mp;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import unnamed.Tw;
import unnamed.h30;

/**
 * Builds "passes/total" for exams with the pass count coloured. A null pass count shows 0 and a
 * null total shows 100, e.g. "0/100".
 */
final class ExamPassCountSpan extends Tw implements Mp {
    final VipStudyPlanBean bean;

    public final void applyExamPassSpan(SpanBuilder span) {
        Integer examPassNum = bean.getExamPassNum();
        SpanUtils.append(span,
                String.valueOf(examPassNum != null ? examPassNum.intValue() : 0),
                ExamPassBlueStyle.INSTANCE);
        Integer examTotal = bean.getExamTotal();
        SpanUtils.appendText(span,
                "/" + (examTotal != null ? examTotal.intValue() : 100),
                null, 2, null);
    }

    @Override
    public Object invoke(Object p1) {
        applyExamPassSpan((SpanBuilder) p1);
        return h30.a;
    }

    ExamPassCountSpan(VipStudyPlanBean bean) {
        super(1);
        this.bean = bean;
    }
}
