/*
 * Bold, theme-colored style for the remaining count in VipQuotaSpanBuilder.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.ralterix.android.tools.common.ext.toColor

internal object VipLimitBoldColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyLimitStyle(spanBuilder)
    }

    private fun applyLimitStyle(spanBuilder: SpanBuilder) {
        // There is no cyan branch, so cyan takes the else color along with every unmatched theme;
        // the first true check wins.
        val color = when {
            ThemeChecker.isBlueTheme() -> "#2C77EF".toColor()
            ThemeChecker.isRoyalBlueTheme() -> "#FF4141".toColor()
            ThemeChecker.isSoftBlueTheme() -> "#FFFF9E4F".toColor()
            ThemeChecker.isGrayTheme() -> "#FF333333".toColor()
            else -> "#FF0010".toColor()
        }
        spanBuilder.setTextColor(color)
        spanBuilder.setTextStyle("bold")
    }
}
