/*
 * Writes the total-count string unstyled and unchecked, then 题 with QuestionTotalFontSpan; "100"
 * gives the segments 100 and 题.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class QuestionTotalSpan(
    private val totalQuestions: String
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {

    override fun invoke(spanBuilder: SpanBuilder) {
        applyQuestionTotal(spanBuilder)
    }

    private fun applyQuestionTotal(spanBuilder: SpanBuilder) {
        SpanUtils.span(spanBuilder, totalQuestions)
        SpanUtils.span(spanBuilder, "题", QuestionTotalFontSpan)
    }
}
