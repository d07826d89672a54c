package unnamed

/**
 * 根据主题设置用时/剩余时间文案样式。
 */
class UsageTimeBuilder(
    private val value: String,
) : Function1<SpanBuilder, Unit> {
    override fun invoke(spanB: SpanBuilder) {
        // Only the e() branch styles value apart from its label; b() joins label and value with no
        // separator.
        when {
            ThemeChecker.e() -> {
                SpanUtils.d(spanB, "用时：")
                SpanUtils.c(spanB, value, UsageTimeAccentSpan)
            }
            ThemeChecker.b() -> {
                SpanUtils.d(spanB, "剩余时间$value")
            }
            else -> {
                SpanUtils.d(spanB, "用时: $value")
            }
        }
    }

    private object UsageTimeAccentSpan : Function1<SpanBuilder, Unit> {
        override fun invoke(spanB: SpanBuilder) {
            val color = ColorUtils.d("#2C77EF")
            spanB.m(color)
        }
    }
}
