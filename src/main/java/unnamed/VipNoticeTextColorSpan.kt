/*
 * Colors the opening notice text in VipQuotaSpanBuilder.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.ralterix.android.tools.common.ext.toColor

internal object VipNoticeTextColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyNoticeColor(spanBuilder)
    }

    private fun applyNoticeColor(spanBuilder: SpanBuilder) {
        // Royal blue is checked first, soft blue and gray share one color, and every other theme,
        // cyan and blue included, gets the else color.
        val color = when {
            ThemeChecker.isRoyalBlueTheme() -> "#B3000000".toColor()
            ThemeChecker.isSoftBlueTheme() || ThemeChecker.isGrayTheme() -> "#FF333333".toColor()
            else -> "#666666".toColor()
        }
        spanBuilder.setTextColor(color)
    }
}
