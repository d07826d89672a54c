package unnamed

import kotlin.jvm.internal.Lambda

internal object VipRemainColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyRemainColor(spanBuilder)
    }

    private fun applyRemainColor(spanBuilder: SpanBuilder) {
        // Unlike the notice and suffix colors, soft blue has no branch here and gets the fallback.
        val color = when {
            ThemeChecker.isRoyalBlueTheme() -> ColorUtils.parseColor("#B3000000")
            ThemeChecker.isGrayTheme() -> ColorUtils.parseColor("#FF333333")
            else -> ColorUtils.parseColor("#666666")
        }
        spanBuilder.setTextColor(color)
    }
}
