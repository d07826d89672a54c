/*
 * No-op singleton that VoicePlayAction hands to playVoice as its callback.
 */
package com.jallenia.drivingtest.ui.home.fragment

internal object EmptyVoiceAction : () -> Unit {
    override fun invoke() {
    }
}
