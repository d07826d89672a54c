/*
 * Appends a theme-dependent label and then the user's answer, colored by theme or, when no listed
 * theme color applies, by whether the fragment's view model marks the answer correct.
 */
package com.jallenia.drivingtest.ui.home.fragment

import com.ralterix.android.tools.common.ext.toColor
import unnamed.SpanBuilder
import unnamed.SpanUtils
import unnamed.ThemeChecker

class UserAnswerSpan(
    private val answer: String?,
    private val fragment: AnswerFragment
) : (SpanBuilder) -> Unit {
    fun applySpan(span: SpanBuilder) {
        // The label is chosen only outside the alt and red themes, with checks in order: single
        // answer, night, blue, then a default; the alt and red themes always use the first label.
        if (!ThemeChecker.isAltTheme() && !ThemeChecker.isRedTheme()) {
            when {
                ThemeChecker.isSingleAnswer() -> SpanUtils.appendText(span, "您的答案：")
                ThemeChecker.isNightTheme() -> SpanUtils.appendText(span, "您的选择：")
                ThemeChecker.isBlueTheme() -> SpanUtils.appendText(span, "您的答案：")
                else -> SpanUtils.appendText(span, "您选择：")
            }
        } else {
            SpanUtils.appendText(span, "您的答案：")
        }
        SpanUtils.appendStyled(span, answer.toString()) {
            it.setForegroundColor(
                when {
                    ThemeChecker.isNightTheme() -> "#ff1e1e35".toColor()
                    ThemeChecker.isBlueTheme() -> "#059EFE".toColor()
                    ThemeChecker.isRedTheme() -> "#FF0010".toColor()
                    fragment.fragmentViewModel.correctLiveData.value == true -> "#21C17C".toColor()
                    else -> "#FF0010".toColor()
                }
            )
        }
    }

    override fun invoke(span: SpanBuilder) {
        applySpan(span)
    }
}
