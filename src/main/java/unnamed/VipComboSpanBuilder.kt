/*
 * Produces the same text as VipComboSecondarySpanBuilder, but styled with PriceFontSpan,
 * ForeverValiditySpan and MonthsValiditySpan.
 */
package unnamed

import com.jallenia.drivingtest.repository.bean.VipComboModel
import kotlin.jvm.internal.Lambda

/**
 * VIP套餐文字构建器
 */
internal class VipComboSpanBuilder(private val model: VipComboModel) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyComboText(spanBuilder)
    }

    private fun applyComboText(spanBuilder: SpanBuilder) {
        // 价格部分
        SpanUtils.span(spanBuilder, "￥${model.price ?: ""}/", PriceFontSpan)

        // 有效期部分
        val isForever = model.is_forever?.toIntOrNull()
        // Only a parsed value of 1 shows 有效期:永久; "true" or " 1" fail toIntOrNull and show the
        // months text instead, and a null price leaves just ￥/.
        if (isForever == 1) {
            SpanUtils.span(spanBuilder, " 有效期:永久", ForeverValiditySpan)
        } else {
            SpanUtils.span(spanBuilder, " 有效期${model.months_number ?: ""}个月", MonthsValiditySpan)
        }
    }
}
