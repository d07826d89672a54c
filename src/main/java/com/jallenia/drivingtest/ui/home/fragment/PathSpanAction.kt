/*
 * Builds text of the form colored/suffix, with the first part colored by ColorSpanAction and a
 * plain slash and suffix after it. For example, "3" and "10" give 3/10 with only the 3 colored.
 */
package com.jallenia.drivingtest.ui.home.fragment

import unnamed.SpanBuilder
import unnamed.appendText
import unnamed.span

internal class PathSpanAction(
    private val colored: String,
    private val suffix: String
) : (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) {
        // 带颜色的文本
        builder.span(colored, ColorSpanAction)

        // 追加普通文本 "/"
        builder.appendText("/")

        // 追加普通文本 后缀
        builder.appendText(suffix)
    }
}
