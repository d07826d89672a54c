/*
 * Builds the price and validity text for a VipComboModel using the secondary styles; a null price
 * leaves just ￥/.
 */
package unnamed

import com.jallenia.drivingtest.repository.bean.VipComboModel
import kotlin.jvm.internal.Lambda

/**
 * VIP套餐次要文字构建器
 */
internal class VipComboSecondarySpanBuilder(private val model: VipComboModel) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applySecondaryComboText(spanBuilder)
    }

    private fun applySecondaryComboText(spanBuilder: SpanBuilder) {
        // 价格部分
        SpanUtils.span(spanBuilder, "￥${model.price ?: ""}/", SecondaryPriceFontSpan)

        // 有效期部分
        val isForever = model.is_forever?.toIntOrNull()
        // is_forever is parsed with toIntOrNull, so null, non-numeric text or any value other than
        // 1 takes the months branch, and a null months_number reads 有效期个月. For example, price
        // "30", is_forever "0" and months_number "6" give ￥30/ and 有效期6个月.
        if (isForever == 1) {
            SpanUtils.span(spanBuilder, " 有效期:永久", SecondaryForeverSpan)
        } else {
            SpanUtils.span(
                spanBuilder,
                " 有效期${model.months_number ?: ""}个月",
                SecondaryMonthsSpan
            )
        }
    }
}
