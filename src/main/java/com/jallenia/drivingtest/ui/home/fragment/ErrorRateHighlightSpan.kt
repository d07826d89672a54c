package com.jallenia.drivingtest.ui.home.fragment

import unnamed.AnswerStats
import unnamed.ColorUtils
import unnamed.SpanBuilder
import unnamed.SpanUtils

class ErrorRateHighlightSpan(private val stats: AnswerStats) : (SpanBuilder) -> Unit {
    fun applySpan(span: SpanBuilder) {
        SpanUtils.appendText(span, "答错率：")
        // toInt truncates, so 0.257 shows "25%"; only the percentage is colored.
        SpanUtils.appendStyled(span, "${(stats.errorRate * 100).toInt()}%") { it.setForegroundColor(ColorUtils.parseColor("#FEB301")) }
    }

    override fun invoke(span: SpanBuilder) {
        applySpan(span)
    }
}
