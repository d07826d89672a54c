/*
 * Builds the secret-paper count text: the answered count styled by SecretAnswerBlueStyle, then an
 * unstyled slash and the paper total.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean;

import kotlin.jvm.functions.Function1;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SecretAnswerCountSpan extends Lambda implements Function1 {
    final VipStudyPlanBean bean;

    public final void applySecretSpan(SpanBuilder span) {
        // Null counts fall back to 0 answered and 100 total, so a plan with neither set reads
        // 0/100, and 40 answered of 200 reads 40/200.
        Integer secretAnswer = bean.isSecretAnswer();
        SpanUtils.append(span,
                String.valueOf(secretAnswer != null ? secretAnswer.intValue() : 0),
                SecretAnswerBlueStyle.INSTANCE);
        Integer secretPaper = bean.isSecretPaper();
        SpanUtils.appendText(span,
                "/" + (secretPaper != null ? secretPaper.intValue() : 100));
    }

    @Override
    public Object invoke(Object p1) {
        applySecretSpan((SpanBuilder) p1);
        return Unit.INSTANCE;
    }

    SecretAnswerCountSpan(VipStudyPlanBean bean) {
        super(1);
        this.bean = bean;
    }
}
