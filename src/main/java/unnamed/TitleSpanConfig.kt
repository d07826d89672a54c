/*
 * Appends the given text, then the 题 character styled at DimenUtils.toPx(14) with
 * Typeface.DEFAULT, the same styling ScoreSpanConfig gives its unit.
 */
package unnamed

import android.graphics.Typeface

class TitleSpanConfig(private val text: String) {
    fun buildTitleSpan(span: SpanBuilder) {
        SpanUtils.append(span, text)
        SpanUtils.appendWithStyle(span, "题", TitleStyle::applyTitleStyle)
    }

    object TitleStyle {
        fun applyTitleStyle(span: SpanBuilder) {
            span.setFontSize(DimenUtils.toPx(14))
            span.setTypeface(Typeface.DEFAULT)
        }

    }
}
