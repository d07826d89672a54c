/*
 * Builds a used-time label whose wording depends on the ThemeChecker variant; only the highlight
 * variant colors the time text separately, with a fixed hex color.
 */
package unnamed

import com.ralterix.android.tools.common.ext.toColor

class UsedTimeSpan(private val text:String) {
    fun buildUsedTimeSpan(span: SpanBuilder) {
        // The highlight variant is checked first, so it wins if the countdown variant also holds.
        if (ThemeChecker.isUsedTimeHighlightVariant()) {
            SpanUtils.append(span, "用时：")
            SpanUtils.appendWithStyle(span, text, PrimaryColorStyle::applyPrimaryColor)
        } else if (ThemeChecker.isCountdownVariant()) {
            SpanUtils.append(span, "剩余时间" + text)
        } else {
            SpanUtils.append(span, "用时：$text")
        }
    }

    object PrimaryColorStyle{
        fun applyPrimaryColor(span: SpanBuilder) {
            span.setForegroundColor("#2C77EF".toColor())
        }

    }
}
