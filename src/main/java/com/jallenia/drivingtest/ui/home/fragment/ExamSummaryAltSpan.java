/*
 * Builds the exam-row standard text from a "*" styled by RedExamAltLabelSpan, then "95分", the
 * total and a fixed suffix, colored through ExamNoteAltColorSpan. VipProgrammeSbjFourFragment uses
 * it when neither theme four nor theme six matches.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class ExamSummaryAltSpan extends Lambda implements Function1 {
    final VipStudyPlanBean $bean;
    final String $color;

    ExamSummaryAltSpan(VipStudyPlanBean $bean, String $color) {
        super(1);
        this.$bean = $bean;
        this.$color = $color;
    }

    public final void applySpan(SpanBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        SpanUtils.append($this$span, "*", RedExamAltLabelSpan.INSTANCE);
        Integer num = this.$bean.getExamTotal();
        // Here a null total falls back to 10, not the 100 used in ExamPassCountSpan. A total of 12
        // gives "95分12次以上即达标".
        SpanUtils.append($this$span, "95分" + (num != null ? num.intValue() : 10) + "次以上即达标", new ExamNoteAltColorSpan(this.$color));
    }

    @Override
    public Object invoke(Object o) {
        applySpan((SpanBuilder) o);
        return Unit.INSTANCE;
    }
}
