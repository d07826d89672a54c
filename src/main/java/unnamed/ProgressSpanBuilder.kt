/*
 * Builds the progress line from three segments: a label, the current count and "/total", each
 * styled on its own.
 */
package unnamed

import com.jallenia.base.base.AdBaseActivity
import kotlin.jvm.internal.Lambda

internal class ProgressSpanBuilder(
    private val current: Int,
    private val total: Int,
    private val activity: AdBaseActivity<*, *>
) : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {

    override fun invoke(spanBuilder: SpanBuilder) {
        applyProgress(spanBuilder)
    }

    private fun applyProgress(spanBuilder: SpanBuilder) {
        // 根据主题决定文本
        val progressText =
            if (ThemeChecker.isSoftBlueTheme() || ThemeChecker.isGrayTheme()) {
                "当前做题进度："
            } else {
                "当前做题进度"
            }

        // Soft blue and gray get a colon after the label. With current 5 and total 100 in the gray
        // theme, the three segments are 当前做题进度：, 5 and /100, in that order.
        SpanUtils.span(spanBuilder, progressText)

        // 当前已答题目数
        SpanUtils.span(spanBuilder, current.toString(), ProgressCountColorSpan(activity))

        // 总题目数
        SpanUtils.span(spanBuilder, "/$total", ProgressSlashColorSpan)
    }
}
