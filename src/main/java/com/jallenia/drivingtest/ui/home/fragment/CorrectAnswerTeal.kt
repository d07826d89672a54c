/*
 * Appends a fixed correct-answer label, then the answer in #21C17C; invoke forwards to applySpan
 * so the object serves as a (SpanBuilder) -> Unit.
 */
package com.jallenia.drivingtest.ui.home.fragment

import com.ralterix.android.tools.common.ext.toColor
import unnamed.SpanBuilder
import unnamed.SpanUtils

class CorrectAnswerTeal(private val answer: String?) : (SpanBuilder) -> Unit {
    fun applySpan(span: SpanBuilder) {
        SpanUtils.appendText(span, "正确答案：")
        // A null answer is shown as "null".
        SpanUtils.appendStyled(span, answer.toString()) { it.setForegroundColor("#21C17C".toColor()) }
    }

    override fun invoke(span: SpanBuilder) {
        applySpan(span)
    }
}
