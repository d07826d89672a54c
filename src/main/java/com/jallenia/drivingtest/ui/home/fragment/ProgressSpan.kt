/*
 * Builds a one-based position indicator such as "5/20": the position in #666666 and the slash plus
 * list size in #999999.
 */
package com.jallenia.drivingtest.ui.home.fragment

import com.ralterix.android.tools.common.ext.toColor
import unnamed.SpanBuilder
import unnamed.SpanUtils

class ProgressSpan(
    private val count: Int?,
    private val list: List<*>?
) : (SpanBuilder) -> Unit {
    fun applySpan(span: SpanBuilder) {
        // count is zero-based, so count 4 with a 20-item list renders "5/20"; a null count shows
        // position 1.
        val index = (count ?: 0) + 1
        SpanUtils.appendStyled(span, index.toString()) { it.setForegroundColor("#666666".toColor()) }
        // A null list shows a total of 0.
        SpanUtils.appendStyled(span, "/${list?.size ?: 0}") { it.setForegroundColor("#999999".toColor()) }
    }

    override fun invoke(span: SpanBuilder) {
        applySpan(span)
    }
}
