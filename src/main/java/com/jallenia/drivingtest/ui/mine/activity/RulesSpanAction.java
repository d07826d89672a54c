/*
 * A singleton function that fills a SpanBuilder with the compensation rules text.
 * CompensateActivity's alternate compensate mode uses it for tv_rules.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

/**
 * 补偿申请-赔付规则
 */
final class RulesSpanAction extends Lambda implements Function1 {
    public static final RulesSpanAction INSTANCE = new RulesSpanAction();

    RulesSpanAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.applySpan((SpanBuilder) value);
        return Unit.INSTANCE;
    }

    public final void applySpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // The heading comes first, in BoldSpanAction's bold style at DimenUtils.dp(16) size. The
        // rule paragraph follows with no style of its own.
        SpanUtils.appendBold(span, "赔付规则：", BoldSpanAction.INSTANCE);
        SpanUtils.append(span, "科目一和科目四专属学习方案在考前全部是“已达标”状态即符合考不过全额退标准，退款额度为您购买SVIP会员的费用。若驾考前您的专属学习方案有任何一项未达标即视为放弃考不过全额退权益。届时驾考科目一、科目四若有科目没考过都不能获得任何退款金额。");
    }
}
