/*
 * Plays the entity's skill_voice through the fragment's view model with a no-op callback, and does
 * nothing when skill_voice is null.
 */
package com.jallenia.drivingtest.ui.home.fragment

import com.jallenia.drivingtest.db.table.QuestionBankEntity

internal class PlayVoiceAction(
    private val entity: QuestionBankEntity,
    private val fragment: AnswerFragment
) : () -> Unit {

    override fun invoke() {
        // Reading the value into a local lets the null check smart-cast it for the call.
        val voiceUrl = entity.skill_voice
        if (voiceUrl != null) {
            fragment.fragmentViewModel.playVoice(voiceUrl,EmptyAction)
        }
    }
}
