/*
 * Style callback for the price segment in VipComboSpanBuilder; it only sets the text size from
 * DimenUtils.toPx(16).
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 价格字体样式
 */
internal object PriceFontSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyPriceFont(spanBuilder)
    }

    private fun applyPriceFont(spanBuilder: SpanBuilder) {
        spanBuilder.setTextSize(DimenUtils.toPx(16))
    }
}
