/*
 * Builds the question-rule text for tvQuestionRule: the label segment, then the rule sentence.
 * Each is given its own stateless styler INSTANCE.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class QuestionRuleSpans extends Lambda implements Function1 {
    public static final QuestionRuleSpans INSTANCE = new QuestionRuleSpans();

    QuestionRuleSpans() {
        super(1);
    }

    public final void applyStyle(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "出题标准：", QuestionLabelColor.INSTANCE);
        // Unlike the other value segments, this one uses QuestionRuleValue, which sets colour but
        // never bold.
        SpanUtils.appendSpan(span, "根据公安部规定出题规则组卷", QuestionRuleValue.INSTANCE);
    }

    @Override
    public Object invoke(Object value) {
        applyStyle((SpanBuilder) value);
        return Unit.INSTANCE;
    }
}
