/*
 * Behaves like PlayVoiceAction but passes EmptyVoiceAction as the callback. It plays skill_voice
 * through the fragment's view model and skips playback when the value is null, with the local read
 * letting the null check smart-cast.
 */
package com.jallenia.drivingtest.ui.home.fragment

import com.jallenia.drivingtest.db.table.QuestionBankEntity

internal class VoicePlayAction(
    private val entity: QuestionBankEntity,
    private val fragment: AnswerFragment
) : () -> Unit {

    override fun invoke() {
        val voiceUrl = entity.skill_voice
        if (voiceUrl != null) {
            // 执行语音播放逻辑
            fragment.fragmentViewModel.playVoice(
                voiceUrl,
                EmptyVoiceAction
            )
        }
    }
}
