package unnamed

import kotlin.jvm.internal.Lambda

internal object VipLimitBoldColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyLimitStyle(spanBuilder)
    }

    private fun applyLimitStyle(spanBuilder: SpanBuilder) {
        // Colors and bolds the remaining count. Cyan has no branch and gets the fallback; the
        // first true check wins.
        val color = when {
            ThemeChecker.isBlueTheme() -> ColorUtils.parseColor("#2C77EF")
            ThemeChecker.isRoyalBlueTheme() -> ColorUtils.parseColor("#FF4141")
            ThemeChecker.isSoftBlueTheme() -> ColorUtils.parseColor("#FFFF9E4F")
            ThemeChecker.isGrayTheme() -> ColorUtils.parseColor("#FF333333")
            else -> ColorUtils.parseColor("#FF0010")
        }
        spanBuilder.setTextColor(color)
        spanBuilder.setTextStyle("bold")
    }
}
