/*
 * Builds the "answered/papers" text for the secret row. It appends the answered count styled by
 * BlueSecretSpan, then a slash and the paper total from isSecretPaper with no style argument.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class SecretCountSpan extends Lambda implements Function1 {
    final VipStudyPlanBean $bean;

    SecretCountSpan(VipStudyPlanBean $bean) {
        super(1);
        this.$bean = $bean;
    }

    public final void applySpan(SpanBuilder $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        Integer secretAnswer = this.$bean.isSecretAnswer();
        // A null answered count falls back to 0 and a null paper total to 100. For example, 40
        // answered with no total gives "40/100", where only "40" is colored.
        SpanUtils.append($this$span, String.valueOf(secretAnswer != null ? secretAnswer.intValue() : 0), BlueSecretSpan.INSTANCE);
        Integer num = this.$bean.isSecretPaper();
        SpanUtils.append($this$span, "/" + (num != null ? num.intValue() : 100));
    }

    @Override
    public Object invoke(Object o) {
        applySpan((SpanBuilder) o);
        return Unit.INSTANCE;
    }
}
