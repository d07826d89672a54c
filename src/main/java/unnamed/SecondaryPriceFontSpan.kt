/*
 * Style for the price segment in VipComboSecondarySpanBuilder; it only sets the text size from
 * DimenUtils.toPx(16).
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 次要价格字体样式
 */
internal object SecondaryPriceFontSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applySecondaryPriceFont(spanBuilder)
    }

    private fun applySecondaryPriceFont(spanBuilder: SpanBuilder) {
        spanBuilder.setTextSize(DimenUtils.toPx(16))
    }
}
