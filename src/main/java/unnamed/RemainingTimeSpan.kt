/*
 * Writes the fixed label 剩余时间 unstyled, whatever the theme, then the remaining time exactly as
 * given, colored by RemainingTimeColorSpan.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class RemainingTimeSpan(
    private val remainingTime: String
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {

    override fun invoke(spanBuilder: SpanBuilder) {
        applyRemainingTime(spanBuilder)
    }

    private fun applyRemainingTime(spanBuilder: SpanBuilder) {
        SpanUtils.span(spanBuilder, "剩余时间")
        SpanUtils.span(spanBuilder, remainingTime, RemainingTimeColorSpan)
    }
}
