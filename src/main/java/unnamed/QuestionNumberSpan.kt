/*
 * Writes the question label unstyled and as given, then 题 with QuestionNumberFontSpan; a label of
 * "12" gives the segments 12 and 题.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class QuestionNumberSpan(
    private val questionIndexLabel: String
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {

    override fun invoke(spanBuilder: SpanBuilder) {
        applyQuestionNumber(spanBuilder)
    }

    private fun applyQuestionNumber(spanBuilder: SpanBuilder) {
        SpanUtils.span(spanBuilder, questionIndexLabel)
        SpanUtils.span(spanBuilder, "题", QuestionNumberFontSpan)
    }
}
