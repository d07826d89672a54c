/*
 * Style for the 分 unit in ScoreSpan: it sets the text size from DimenUtils.toPx(14) and the
 * typeface to Typeface.DEFAULT.
 */
package unnamed

import android.graphics.Typeface
import kotlin.jvm.internal.Lambda

internal object ScoreFontSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyScoreFont(spanBuilder)
    }

    private fun applyScoreFont(spanBuilder: SpanBuilder) {
        spanBuilder.setTextSize(DimenUtils.toPx(14))
        spanBuilder.setTypeface(Typeface.DEFAULT)
    }
}
