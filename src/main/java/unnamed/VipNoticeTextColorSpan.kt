package unnamed

import kotlin.jvm.internal.Lambda

internal object VipNoticeTextColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyNoticeColor(spanBuilder)
    }

    private fun applyNoticeColor(spanBuilder: SpanBuilder) {
        // Royal blue wins over the soft blue/gray branch; every other theme uses the final
        // fallback color.
        val color = when {
            ThemeChecker.isRoyalBlueTheme() -> ColorUtils.parseColor("#B3000000")
            ThemeChecker.isSoftBlueTheme() || ThemeChecker.isGrayTheme() -> ColorUtils.parseColor("#FF333333")
            else -> ColorUtils.parseColor("#666666")
        }
        spanBuilder.setTextColor(color)
    }
}
