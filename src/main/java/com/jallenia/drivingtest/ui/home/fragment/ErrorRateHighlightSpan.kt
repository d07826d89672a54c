/*
 * Appends a plain error-rate label and then the rate as a whole percentage in #FEB301; invoke
 * forwards to applySpan.
 */
package com.jallenia.drivingtest.ui.home.fragment

import unnamed.AnswerStats
import com.ralterix.android.tools.common.ext.toColor
import unnamed.SpanBuilder
import unnamed.SpanUtils

class ErrorRateHighlightSpan(private val stats: AnswerStats) : (SpanBuilder) -> Unit {
    fun applySpan(span: SpanBuilder) {
        SpanUtils.appendText(span, "答错率：")
        // The rate is multiplied by 100 and truncated by toInt, so 0.256 shows as "25%" and 0.999
        // as "99%".
        SpanUtils.appendStyled(span, "${(stats.errorRate * 100).toInt()}%") { it.setForegroundColor("#FEB301".toColor()) }
    }

    override fun invoke(span: SpanBuilder) {
        applySpan(span)
    }
}
