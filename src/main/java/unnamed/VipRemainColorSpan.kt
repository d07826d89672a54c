/*
 * Colors the 次，还剩余 segment in VipQuotaSpanBuilder.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.ralterix.android.tools.common.ext.toColor

internal object VipRemainColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyRemainColor(spanBuilder)
    }

    private fun applyRemainColor(spanBuilder: SpanBuilder) {
        // Soft blue has no branch here, so it shares the else color with every theme other than
        // royal blue and gray.
        val color = when {
            ThemeChecker.isRoyalBlueTheme() -> "#B3000000".toColor()
            ThemeChecker.isGrayTheme() -> "#FF333333".toColor()
            else -> "#666666".toColor()
        }
        spanBuilder.setTextColor(color)
    }
}
