/*
 * Builds the "passed/total" text for the exam row. It appends the pass count styled by
 * BlueExamPassSpan, then a slash and the exam total with no style argument, reading both from the
 * captured VipStudyPlanBean.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class ExamPassCountSpan extends Lambda implements Function1 {
    final VipStudyPlanBean $bean;

    ExamPassCountSpan(VipStudyPlanBean $bean) {
        super(1);
        this.$bean = $bean;
    }

    public final void applySpan(SpanBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        Integer examPassNum = this.$bean.getExamPassNum();
        // A null pass count falls back to 0 and a null total to 100. For example, 7 passes with a
        // total of 10 gives "7/10", where only "7" is colored.
        SpanUtils.append($this$span, String.valueOf(examPassNum != null ? examPassNum.intValue() : 0), BlueExamPassSpan.INSTANCE);
        Integer num = this.$bean.getExamTotal();
        SpanUtils.append($this$span, "/" + (num != null ? num.intValue() : 100));
    }

    @Override
    public Object invoke(Object o) {
        applySpan((SpanBuilder) o);
        return Unit.INSTANCE;
    }
}
