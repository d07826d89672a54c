/*
 * Colors the answered-question count in ProgressSpanBuilder according to the theme.
 */
package unnamed

import com.obsadex.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import kotlin.jvm.internal.Lambda
import com.ralterix.android.tools.common.ext.toColor

internal class ProgressCountColorSpan(
    private val activity: AdBaseActivity<*, *>
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {

    override fun invoke(spanBuilder: SpanBuilder) {
        applyProgressCountColor(spanBuilder)
    }

    private fun applyProgressCountColor(spanBuilder: SpanBuilder) {
        // Branches are tested top to bottom and the first true check wins; blue and alt blue share
        // one color, gray resolves R.color.theme_color through the held activity, and a theme
        // matching none of the checks gets the else color.
        val color = when {
            ThemeChecker.isBlueTheme() -> "#2C77EF".toColor()
            ThemeChecker.isAltBlueTheme() -> "#2C77EF".toColor()
            ThemeChecker.isCyanTheme() -> "#00A5E5".toColor()
            ThemeChecker.isRoyalBlueTheme() -> "#0256FF".toColor()
            ThemeChecker.isSoftBlueTheme() -> "#FF5C92FF".toColor()
            ThemeChecker.isGrayTheme() -> activity.getColor(R.color.theme_color)
            else -> "#3D7EFF".toColor()
        }
        spanBuilder.setTextColor(color)
    }
}
