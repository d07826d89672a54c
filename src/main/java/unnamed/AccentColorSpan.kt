package unnamed

import kotlin.jvm.internal.Lambda

internal object AccentColorSpan : Lambda<Unit>(1), Function1<SpanBuilder, Unit> {
    override fun invoke(spanBuilder: SpanBuilder) {
        applyAccentColor(spanBuilder)
    }

    /**
     * One fixed color for every theme, with no ThemeChecker branch.
     */
    private fun applyAccentColor(spanBuilder: SpanBuilder) {
        spanBuilder.setTextColor(ColorUtils.parseColor("#3D7EFF"))
    }
}
