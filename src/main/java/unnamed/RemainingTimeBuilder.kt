/*
 * Builds the remaining-time line from a theme-dependent label followed by the value, which is
 * styled by RemainingCountColorSpan.
 */
package unnamed

import com.jallenia.base.base.AdBaseActivity
import kotlin.jvm.internal.Lambda

internal class RemainingTimeBuilder(
    private val remainingTimeValue: String,
    private val activity: AdBaseActivity<*, *>
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {

    override fun invoke(spanBuilder: SpanBuilder) {
        applyRemainingTimeText(spanBuilder)
    }

    private fun applyRemainingTimeText(spanBuilder: SpanBuilder) {
        // 根据主题决定文本
        val timeLabel =
            when {
                // Royal blue is tested first and gets a label with no colon; soft blue and gray
                // add a colon, and all other themes use the shorter label.
                ThemeChecker.isRoyalBlueTheme() -> {
                    "当前剩余时间"
                }

                ThemeChecker.isSoftBlueTheme() || ThemeChecker.isGrayTheme() -> {
                    "当前剩余时间："
                }

                else -> {
                    "剩余时间"
                }
            }

        // The value is passed on unchanged, so "10:00" in the gray theme reads 当前剩余时间： followed by
        // 10:00.
        SpanUtils.span(spanBuilder, timeLabel)

        // 显示剩余时间数值
        SpanUtils.span(spanBuilder, remainingTimeValue, RemainingCountColorSpan(activity))
    }
}
