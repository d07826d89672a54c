/*
 * Text-style callback that sets one fixed hex color, parsed by toColor, on the SpanBuilder it is
 * given; it never checks the theme.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.ralterix.android.tools.common.ext.toColor

internal object AccentColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyAccentColor(spanBuilder)
    }

    private fun applyAccentColor(spanBuilder: SpanBuilder) {
        spanBuilder.setTextColor("#3D7EFF".toColor())
    }
}
