/*
 * Appends a time label with the given value to a SpanBuilder, choosing the wording through
 * ThemeChecker checks. Only the e() branch appends the label and the value separately, so the
 * value alone gets the UsageTimeAccentSpan color. The other branches each append one unstyled
 * string.
 */
package unnamed

import com.ralterix.android.tools.common.ext.toColor

/**
 * 根据主题设置用时/剩余时间文案样式。
 */
class UsageTimeBuilder(
    private val value: String,
) : Function1<SpanBuilder, Unit> {
    override fun invoke(spanB: SpanBuilder) {
        // e() is tested before b(). For value "05:00", the output is "用时：" plus a colored "05:00",
        // or "剩余时间05:00", or "用时: 05:00".
        when {
            ThemeChecker.e() -> {
                SpanUtils.append(spanB, "用时：")
                SpanUtils.append(spanB, value, UsageTimeAccentSpan)
            }
            ThemeChecker.b() -> {
                SpanUtils.append(spanB, "剩余时间$value")
            }
            else -> {
                SpanUtils.append(spanB, "用时: $value")
            }
        }
    }

    private object UsageTimeAccentSpan : Function1<SpanBuilder, Unit> {
        override fun invoke(spanB: SpanBuilder) {
            val color = "#2C77EF".toColor()
            spanB.setTextColor(color)
        }
    }
}
