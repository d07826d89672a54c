/*
 * Style for the 题 unit in QuestionTotalSpan: it sets the text size from DimenUtils.toPx(14) and
 * the typeface to Typeface.DEFAULT.
 */
package unnamed

import android.graphics.Typeface
import kotlin.jvm.internal.Lambda

internal object QuestionTotalFontSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyTotalFont(spanBuilder)
    }

    private fun applyTotalFont(spanBuilder: SpanBuilder) {
        spanBuilder.setTextSize(DimenUtils.toPx(14))
        spanBuilder.setTypeface(Typeface.DEFAULT)
    }
}
