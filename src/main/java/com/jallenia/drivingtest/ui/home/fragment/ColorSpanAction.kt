package com.jallenia.drivingtest.ui.home.fragment

import com.obsadex.drivingtest.R
import unnamed.ColorUtils
import unnamed.SpanBuilder

/**
 * Applies the color resource to the current span.
 */
internal object ColorSpanAction : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.setTextColor(ColorUtils.getColor(R.color.a))
    }
}
