/*
 * Style callback that ProgressSpanBuilder passes for the "/total" segment; as an object, one
 * shared instance serves every call.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.ralterix.android.tools.common.ext.toColor

internal object ProgressSlashColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applySlashColor(spanBuilder)
    }

    private fun applySlashColor(spanBuilder: SpanBuilder) {
        // 颜色只被解析，未设置到样式上
        if (ThemeChecker.isCyanTheme()) {
            "#00A5E5".toColor()
        }
    }
}
