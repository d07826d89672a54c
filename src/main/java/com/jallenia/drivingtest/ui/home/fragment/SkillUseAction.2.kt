package com.jallenia.drivingtest.ui.home.fragment

import com.jallenia.drivingtest.db.table.QuestionBankEntity
import unnamed.IntBox
import unnamed.PopUpWindowUtils
import unnamed.UserSettings

/**
 * Counts one skill use, shows the skill dialog and starts its voice playback.
 */
internal class SkillUseAction(
    private val ref: IntBox,
    private val fragment: AnswerFragment,
    private val entity: QuestionBankEntity
) : () -> Unit {

    override fun invoke() {
        UserSettings.addSkillUse()
        // The count is re-read after the increment so the dialog shows the updated remaining uses.
        ref.value = UserSettings.skillUseCount()

        // Stops any current playback before the dialog starts its own voice.
        fragment.fragmentViewModel.stopVoice()

        val dialog = fragment.requireActivity().let {
            // Remaining uses are clamped at zero, e.g. a count of 7 gives 5 - 7 = -2, shown as 0.
            val remainingUse = 5 - ref.value
            val remaining = if (remainingUse < 0) 0 else remainingUse
            val gifUrl = entity.skill_gif ?: ""
            PopUpWindowUtils.showSkillDialog(
                it,
                remaining,
                gifUrl,
                PlayVoiceAction(entity, fragment),
                DismissCallback(fragment)
            )
        }
        // The fragment keeps the dialog reference.
        fragment.setSkillDialog(dialog)

        // 技巧语音播放
        entity.skill_voice?.let { voice ->
            fragment.fragmentViewModel.playVoice(
                voice,
                DeselectVoiceAction(fragment)
            )
        }
    }
}
