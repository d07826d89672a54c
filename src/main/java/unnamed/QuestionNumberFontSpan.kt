/*
 * Style for the 题 unit in QuestionNumberSpan: it sets the text size from DimenUtils.toPx(14) and
 * the typeface to Typeface.DEFAULT.
 */
package unnamed

import android.graphics.Typeface
import kotlin.jvm.internal.Lambda

internal object QuestionNumberFontSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applySmallDefaultFont(spanBuilder)
    }

    private fun applySmallDefaultFont(spanBuilder: SpanBuilder) {
        spanBuilder.setTextSize(DimenUtils.toPx(14))
        spanBuilder.setTypeface(Typeface.DEFAULT)
    }
}
