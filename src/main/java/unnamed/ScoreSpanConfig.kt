/*
 * Appends the given score text, then a unit character styled at DimenUtils.toPx(14) with
 * Typeface.DEFAULT; only the unit gets that style.
 */
package unnamed

import android.graphics.Typeface

class ScoreSpanConfig(private val text: String){
    fun buildScoreSpan(span: SpanBuilder){
        SpanUtils.append(span, text)
        SpanUtils.appendWithStyle(span, "分", ScoreUnitStyle::applyScoreUnitStyle)
    }

    object ScoreUnitStyle{
        fun applyScoreUnitStyle(span: SpanBuilder) {
            span.setFontSize(DimenUtils.toPx(14))
            span.setTypeface(Typeface.DEFAULT)
        }
    }
}
