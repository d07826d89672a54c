/*
 * Builds the VIP quota notice from five segments in order: notice text, daily limit, middle text,
 * remaining count and closing text, each with its own style.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class VipQuotaSpanBuilder(
    private val dailyLimit: Int,
    private val remaining: Int
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {

    override fun invoke(spanBuilder: SpanBuilder) {
        applyQuotaNotice(spanBuilder)
    }

    private fun applyQuotaNotice(spanBuilder: SpanBuilder) {
        // 开头说明文字
        SpanUtils.span(
            spanBuilder,
            "本模块为VIP付费权益，您可开通会员查看完整解题技巧或者观看视频广告可获取免费查看解题技巧（每日可免费查看",
            VipNoticeTextColorSpan
        )
        // With dailyLimit 3 and remaining 1, the tail reads 每日可免费查看3次，还剩余1次）; both Ints are
        // printed as they are, negatives included.
        SpanUtils.span(
            spanBuilder,
            dailyLimit.toString(),
            VipCountBoldColorSpan
        )
        SpanUtils.span(spanBuilder, "次，还剩余", VipRemainColorSpan)
        SpanUtils.span(spanBuilder, remaining.toString(), VipLimitBoldColorSpan)
        SpanUtils.span(spanBuilder, "次）", VipSuffixColorSpan)
    }
}
