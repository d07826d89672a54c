/*
 * Formats a duration as minutes and seconds, each number followed by a unit character drawn at
 * DimenUtils.toPx(14); for example, 3 and 5 give 3分5秒, with no zero padding.
 */
package unnamed

class TimeSpanFormatter(private val minutes:Int, private val seconds:Int) {

    fun buildTimeSpan(span: SpanBuilder) {
        SpanUtils.append(span,minutes.toString())
        SpanUtils.appendWithStyle(span, "分", MinuteUnitStyle::applyMinuteStyle)
        SpanUtils.append(span, seconds.toString())
        SpanUtils.appendWithStyle(span, "秒", SecondUnitStyle::applySecondStyle)
    }

    object MinuteUnitStyle {
        fun applyMinuteStyle(span: SpanBuilder) {
            span.setFontSize(DimenUtils.toPx(14))
        }
    }

    object SecondUnitStyle {
        fun applySecondStyle(span: SpanBuilder) {
            span.setFontSize(DimenUtils.toPx(14))
        }
    }
}
