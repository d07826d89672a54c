/*
 * Appends the error-rate label in #999999 and the rate as a whole percentage in #333333; invoke
 * forwards to applySpan so the object works as a builder lambda.
 */
package com.jallenia.drivingtest.ui.home.fragment

import unnamed.AnswerStats
import com.ralterix.android.tools.common.ext.toColor
import unnamed.SpanBuilder
import unnamed.SpanUtils

class ErrorRateSpan(private val stats: AnswerStats) : (SpanBuilder) -> Unit {
    fun applySpan(span: SpanBuilder) {
        SpanUtils.appendStyled(span, "答错率：") { it.setForegroundColor("#999999".toColor()) }
        // Scaling by 100 and then toInt truncates, so 0.678 shows as "67%".
        SpanUtils.appendStyled(span, "${(stats.errorRate * 100).toInt()}%") { it.setForegroundColor("#333333".toColor()) }
    }

    override fun invoke(span: SpanBuilder) {
        applySpan(span)
    }
}
