package com.jallenia.drivingtest.ui.home.fragment

import unnamed.AnswerStats
import unnamed.ColorUtils
import unnamed.SpanBuilder
import unnamed.SpanUtils

class ErrorRateSpan(private val stats: AnswerStats) : (SpanBuilder) -> Unit {
    fun applySpan(span: SpanBuilder) {
        // Label grey, percentage darker.
        SpanUtils.appendStyled(span, "答错率：") { it.setForegroundColor(ColorUtils.parseColor("#999999")) }
        // toInt truncates, so an errorRate of 0.257 shows "25%", never rounded up.
        SpanUtils.appendStyled(span, "${(stats.errorRate * 100).toInt()}%") { it.setForegroundColor(ColorUtils.parseColor("#333333")) }
    }

    override fun invoke(span: SpanBuilder) {
        applySpan(span)
    }
}
