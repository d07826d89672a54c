/*
 * Callback that clears the selected state of the fragment's ivVoice view.
 */
package com.jallenia.drivingtest.ui.home.fragment

internal class DeselectAction(private val fragment: AnswerFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.ivVoice.isSelected = false
    }
}
