/*
 * Style for the permanent-validity segment in VipComboSecondarySpanBuilder; it only sets the text
 * size from DimenUtils.toPx(14).
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 次要永久有效期字体样式
 */
internal object SecondaryForeverSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applySecondaryForeverFont(spanBuilder)
    }

    private fun applySecondaryForeverFont(spanBuilder: SpanBuilder) {
        spanBuilder.setTextSize(DimenUtils.toPx(14))
    }
}
