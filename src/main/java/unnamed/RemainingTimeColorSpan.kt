/*
 * Theme color for the time value in RemainingTimeSpan.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.ralterix.android.tools.common.ext.toColor

internal object RemainingTimeColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyRemainingColor(spanBuilder)
    }

    private fun applyRemainingColor(spanBuilder: SpanBuilder) {
        // Unlike RemainingCountColorSpan, this has no royal blue branch, and gray uses a fixed
        // color rather than a resource; the first true check wins, and unmatched themes get the
        // else color.
        val color = when {
            ThemeChecker.isCyanTheme() -> "#ffffff".toColor()
            ThemeChecker.isBlueTheme() -> "#2C77EF".toColor()
            ThemeChecker.isSoftBlueTheme() -> "#FF333333".toColor()
            ThemeChecker.isGrayTheme() -> "#666666".toColor()
            else -> "#FF0010".toColor()
        }
        spanBuilder.setTextColor(color)
    }
}
