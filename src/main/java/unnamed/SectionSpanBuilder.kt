package unnamed

import android.graphics.Typeface

class SectionSpanBuilder(
    private val title: String,
) : Function1<SpanBuilder, Unit> {
    override fun invoke(spanB: SpanBuilder) {
        SpanUtils.d(spanB, title)
        // Only the "分" suffix gets SectionTextStyle; title is written without a style block.
        SpanUtils.c(spanB, "分", SectionTextStyle)
    }

    private object SectionTextStyle : Function1<SpanBuilder, Unit> {
        override fun invoke(spanB: SpanBuilder) {
            spanB.o(DimenUtils.d(14))
            spanB.q(Typeface.DEFAULT)
        }
    }
}
