/*
 * When invoked, clears ivVoice's selected flag in the fragment's binding.
 */
package com.jallenia.drivingtest.ui.home.fragment

internal class DeselectVoiceAction(private val fragment: AnswerFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.ivVoice.isSelected = false
    }
}
