package unnamed

import com.obsadex.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import kotlin.jvm.internal.Lambda

/**
 * Colors the remaining-time value. The activity is used only for the gray theme's resource color.
 */
internal class RemainingCountColorSpan(
    private val activity: AdBaseActivity<*, *>
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {

    override fun invoke(spanBuilder: SpanBuilder) {
        applyRemainingCountColor(spanBuilder)
    }

    private fun applyRemainingCountColor(spanBuilder: SpanBuilder) {
        // Cyan is checked first, so it wins if several theme checks are true.
        val color = when {
            ThemeChecker.isCyanTheme() -> ColorUtils.parseColor("#ffffff")
            ThemeChecker.isBlueTheme() -> ColorUtils.parseColor("#2C77EF")
            ThemeChecker.isRoyalBlueTheme() -> ColorUtils.parseColor("#1A1A1A")
            ThemeChecker.isSoftBlueTheme() -> ColorUtils.parseColor("#FF333333")
            ThemeChecker.isGrayTheme() -> activity.getColor(R.color.theme_color)
            else -> ColorUtils.parseColor("#FF0010")
        }
        spanBuilder.setTextColor(color)
    }
}
