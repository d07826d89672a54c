/*
 * Span step that sets a fixed resource color on the builder; PathSpanAction passes it to span to
 * color its first segment.
 */
package com.jallenia.drivingtest.ui.home.fragment

import com.obsadex.drivingtest.R
import com.ralterix.android.tools.common.ext.getResColor
import unnamed.SpanBuilder

internal object ColorSpanAction : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.setTextColor(getResColor(R.color.a))
    }
}
