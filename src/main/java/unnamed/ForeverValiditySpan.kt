/*
 * Style callback for the permanent-validity segment in VipComboSpanBuilder; it only sets the text
 * size from DimenUtils.toPx(14).
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 永久有效期字体样式
 */
internal object ForeverValiditySpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyForeverFont(spanBuilder)
    }

    private fun applyForeverFont(spanBuilder: SpanBuilder) {
        spanBuilder.setTextSize(DimenUtils.toPx(14))
    }
}
