/*
 * Colors the remaining-time value in RemainingTimeBuilder according to the theme.
 */
package unnamed

import com.obsadex.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import kotlin.jvm.internal.Lambda
import com.ralterix.android.tools.common.ext.toColor

internal class RemainingCountColorSpan(
    private val activity: AdBaseActivity<*, *>
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {

    override fun invoke(spanBuilder: SpanBuilder) {
        applyRemainingCountColor(spanBuilder)
    }

    private fun applyRemainingCountColor(spanBuilder: SpanBuilder) {
        // Checks run top to bottom and the first match wins: cyan is tested before blue, gray
        // resolves R.color.theme_color from the held activity, and any theme matching none of the
        // checks falls to the else color.
        val color = when {
            ThemeChecker.isCyanTheme() -> "#ffffff".toColor()
            ThemeChecker.isBlueTheme() -> "#2C77EF".toColor()
            ThemeChecker.isRoyalBlueTheme() -> "#1A1A1A".toColor()
            ThemeChecker.isSoftBlueTheme() -> "#FF333333".toColor()
            ThemeChecker.isGrayTheme() -> activity.getColor(R.color.theme_color)
            else -> "#FF0010".toColor()
        }
        spanBuilder.setTextColor(color)
    }
}
