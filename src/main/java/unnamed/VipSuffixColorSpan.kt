package unnamed

import kotlin.jvm.internal.Lambda

internal object VipSuffixColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applySuffixColor(spanBuilder)
    }

    private fun applySuffixColor(spanBuilder: SpanBuilder) {
        // Same theme branches and colors as VipNoticeTextColorSpan, so the text around the counts
        // matches.
        val color = when {
            ThemeChecker.isRoyalBlueTheme() -> ColorUtils.parseColor("#B3000000")
            ThemeChecker.isSoftBlueTheme() || ThemeChecker.isGrayTheme() -> ColorUtils.parseColor("#FF333333")
            else -> ColorUtils.parseColor("#666666")
        }
        spanBuilder.setTextColor(color)
    }
}
