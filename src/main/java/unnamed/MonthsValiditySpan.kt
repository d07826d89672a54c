/*
 * Style callback for the months-validity segment in VipComboSpanBuilder; it only sets the text
 * size from DimenUtils.toPx(14).
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 月数有效期字体样式
 */
internal object MonthsValiditySpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyMonthsFont(spanBuilder)
    }

    private fun applyMonthsFont(spanBuilder: SpanBuilder) {
        spanBuilder.setTextSize(DimenUtils.toPx(14))
    }
}
