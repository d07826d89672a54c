/*
 * Writes the score string unstyled, then 分 with ScoreFontSpan; a score of "90" gives the segments
 * 90 and 分.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ScoreSpan(
    private val scoreValue: String
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {

    override fun invoke(spanBuilder: SpanBuilder) {
        applyScore(spanBuilder)
    }

    private fun applyScore(spanBuilder: SpanBuilder) {
        SpanUtils.span(spanBuilder, scoreValue)
        SpanUtils.span(spanBuilder, "分", ScoreFontSpan)
    }
}
