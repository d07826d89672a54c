package unnamed

import com.obsadex.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import kotlin.jvm.internal.Lambda

/**
 * Colors the answered-question count by theme. The activity is used only for the gray theme's
 * resource color.
 */
internal class ProgressCountColorSpan(
    private val activity: AdBaseActivity<*, *>
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {

    override fun invoke(spanBuilder: SpanBuilder) {
        applyProgressCountColor(spanBuilder)
    }

    private fun applyProgressCountColor(spanBuilder: SpanBuilder) {
        // The first true check wins. Blue and alternate blue share one color.
        val color = when {
            ThemeChecker.isBlueTheme() -> ColorUtils.parseColor("#2C77EF")
            ThemeChecker.isAltBlueTheme() -> ColorUtils.parseColor("#2C77EF")
            ThemeChecker.isCyanTheme() -> ColorUtils.parseColor("#00A5E5")
            ThemeChecker.isRoyalBlueTheme() -> ColorUtils.parseColor("#0256FF")
            ThemeChecker.isSoftBlueTheme() -> ColorUtils.parseColor("#FF5C92FF")
            ThemeChecker.isGrayTheme() -> activity.getColor(R.color.theme_color)
            else -> ColorUtils.parseColor("#3D7EFF")
        }
        spanBuilder.setTextColor(color)
    }
}
