/*
 * Bold, theme-colored style for the daily-limit number in VipQuotaSpanBuilder.
 */
package unnamed

import com.obsadex.drivingtest.R
import kotlin.jvm.internal.Lambda
import com.ralterix.android.tools.common.ext.getResColor
import com.ralterix.android.tools.common.ext.toColor

internal object VipCountBoldColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyCountStyle(spanBuilder)
    }

    private fun applyCountStyle(spanBuilder: SpanBuilder) {
        // The first true check wins: cyan and royal blue share one color, soft blue resolves
        // R.color.theme_color through getResColor rather than through an activity, and unmatched
        // themes get the else color.
        val color = when {
            ThemeChecker.isBlueTheme() -> "#2C77EF".toColor()
            ThemeChecker.isCyanTheme() -> "#00C770".toColor()
            ThemeChecker.isRoyalBlueTheme() -> "#00C770".toColor()
            ThemeChecker.isSoftBlueTheme() -> getResColor(R.color.theme_color)
            ThemeChecker.isGrayTheme() -> "#FF333333".toColor()
            else -> "#000000".toColor()
        }
        spanBuilder.setTextColor(color)
        spanBuilder.setTextStyle("bold")
    }
}
