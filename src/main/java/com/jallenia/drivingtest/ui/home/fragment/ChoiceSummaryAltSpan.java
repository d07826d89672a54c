/*
 * Builds the choice-row standard text from two parts: a "*" styled by RedChoiceAltLabelSpan, then
 * the total followed by a fixed sentence, colored with the captured theme color through
 * ChoiceNoteAltColorSpan. VipProgrammeSbjFourFragment uses it when neither theme four nor theme
 * six matches.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class ChoiceSummaryAltSpan extends Lambda implements Function1 {
    final VipStudyPlanBean $bean;
    final String $color;

    ChoiceSummaryAltSpan(VipStudyPlanBean $bean, String $color) {
        super(1);
        this.$bean = $bean;
        this.$color = $color;
    }

    public final void applySpan(SpanBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        SpanUtils.append($this$span, "*", RedChoiceAltLabelSpan.INSTANCE);
        Integer num = this.$bean.isChoiceTotal();
        // A null total falls back to 500, so the second part reads "500" followed by the fixed
        // sentence.
        SpanUtils.append($this$span, (num != null ? num.intValue() : 500) + "题全部作对即达标", new ChoiceNoteAltColorSpan(this.$color));
    }

    @Override
    public Object invoke(Object o) {
        applySpan((SpanBuilder) o);
        return Unit.INSTANCE;
    }
}
