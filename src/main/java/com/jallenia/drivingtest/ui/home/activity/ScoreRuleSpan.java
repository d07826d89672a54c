/*
 * Builds the scoring-rule line for the motorcycle rule views: a styled label, then fixed text.
 * Answers cannot be changed, each wrong answer costs 2 points, and more than 5 wrong fails the
 * exam. MockExamActivity.bindSpanTexts uses it for every stage.
 */
package com.jallenia.drivingtest.ui.home.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class ScoreRuleSpan extends Lambda implements Function1 {
    public static final ScoreRuleSpan INSTANCE = new ScoreRuleSpan();

    ScoreRuleSpan() {
        super(1);
    }

    public final void buildSpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "计分规则：", ScoreRuleLabelSpan.INSTANCE);
        // This matches the STAGE4 text of the car-type scoring rule: 5 wrong × 2 = 10 points, the
        // most that can be lost with a pass mark of 90.
        SpanUtils.appendSpan(span, " 模拟考试下不能修改答案，每错1题扣2分，错题累计超过5道，考试不通过，系统自动提醒交卷。", ScoreRuleValueSpan.INSTANCE);
    }

    @Override /* from: unnamed.Function1 */
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
