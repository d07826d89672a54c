package unnamed

import kotlin.jvm.internal.Lambda

internal object RemainingTimeColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyRemainingColor(spanBuilder)
    }

    private fun applyRemainingColor(spanBuilder: SpanBuilder) {
        // Checks run top to bottom and the first true one wins; a theme that matches none gets the
        // last color.
        val color = when {
            ThemeChecker.isCyanTheme() -> ColorUtils.parseColor("#ffffff")
            ThemeChecker.isBlueTheme() -> ColorUtils.parseColor("#2C77EF")
            ThemeChecker.isSoftBlueTheme() -> ColorUtils.parseColor("#FF333333")
            ThemeChecker.isGrayTheme() -> ColorUtils.parseColor("#666666")
            else -> ColorUtils.parseColor("#FF0010")
        }
        spanBuilder.setTextColor(color)
    }
}
