package unnamed

import com.obsadex.drivingtest.R
import kotlin.jvm.internal.Lambda

internal object VipCountBoldColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyCountStyle(spanBuilder)
    }

    /**
     * Colors and bolds the daily free count. Soft blue reads its color from resources; cyan and
     * royal blue share one value.
     */
    private fun applyCountStyle(spanBuilder: SpanBuilder) {
        val color = when {
            ThemeChecker.isBlueTheme() -> ColorUtils.parseColor("#2C77EF")
            ThemeChecker.isCyanTheme() -> ColorUtils.parseColor("#00C770")
            ThemeChecker.isRoyalBlueTheme() -> ColorUtils.parseColor("#00C770")
            ThemeChecker.isSoftBlueTheme() -> ColorUtils.getColor(R.color.theme_color)
            ThemeChecker.isGrayTheme() -> ColorUtils.parseColor("#FF333333")
            else -> ColorUtils.parseColor("#000000")
        }
        spanBuilder.setTextColor(color)
        spanBuilder.setTextStyle("bold")
    }
}
