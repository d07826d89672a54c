/*
 * Colors the closing 次） segment in VipQuotaSpanBuilder; its branches match those of
 * VipNoticeTextColorSpan.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.ralterix.android.tools.common.ext.toColor

internal object VipSuffixColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applySuffixColor(spanBuilder)
    }

    private fun applySuffixColor(spanBuilder: SpanBuilder) {
        // Royal blue is tested first; soft blue and gray share one color, and all other themes get
        // the else color.
        val color = when {
            ThemeChecker.isRoyalBlueTheme() -> "#B3000000".toColor()
            ThemeChecker.isSoftBlueTheme() || ThemeChecker.isGrayTheme() -> "#FF333333".toColor()
            else -> "#666666".toColor()
        }
        spanBuilder.setTextColor(color)
    }
}
