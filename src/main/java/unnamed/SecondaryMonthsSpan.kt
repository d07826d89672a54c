/*
 * Style for the months-validity segment in VipComboSecondarySpanBuilder; it only sets the text
 * size from DimenUtils.toPx(14).
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 次要月数有效期字体样式
 */
internal object SecondaryMonthsSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applySecondaryMonthsFont(spanBuilder)
    }

    private fun applySecondaryMonthsFont(spanBuilder: SpanBuilder) {
        spanBuilder.setTextSize(DimenUtils.toPx(14))
    }
}
