/*
 * Appends the given title and then the character 题. That character is styled by TitleTextStyleC,
 * which sets a 14 dp size through DimenUtils and the default typeface.
 */
package unnamed

import android.graphics.Typeface

class TitleSpanBuilderC(
    private val title: String,
) : Function1<SpanBuilder, Unit> {
    override fun invoke(spanB: SpanBuilder) {
        SpanUtils.append(spanB, title)
        SpanUtils.append(spanB, "题", TitleTextStyleC)
    }

    /**
     * A stateless singleton, so every builder instance shares one style function.
     */
    private object TitleTextStyleC : Function1<SpanBuilder, Unit> {
        override fun invoke(spanB: SpanBuilder) {
            spanB.setTextSize(DimenUtils.dp(14))
            spanB.setTypeface(Typeface.DEFAULT)
        }
    }
}
