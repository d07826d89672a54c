/*
 * Handles a skill-use request: it closes the answer dialog, records the use, clears the selection,
 * opens a skill dialog showing the uses left, and plays the skill voice.
 */
package com.jallenia.drivingtest.ui.home.fragment

import com.jallenia.drivingtest.db.table.QuestionBankEntity
import unnamed.DialogHelper as SkillDialogFactory
import unnamed.UserSettings

class SkillUseAction(
    private val fragment: AnswerFragment,
    private val entity: QuestionBankEntity
) : () -> Unit {
    override fun invoke() {
        fragment.answerDialog?.dismiss()
        UserSettings.recordSkillUse()
        fragment.fragmentViewModel.resetSelection()
        // The count is read after recordSkillUse, so it already includes this use.
        val used = UserSettings.getSkillUseCount()
        // skill uses left out of 5, never below zero
        val remaining = (5 - used).coerceAtLeast(0)
        val act = fragment.requireActivity()
        // The dialog is stored on the fragment; onAgain replays the voice without a completion
        // action, and onDone notifies the listener.
        fragment.skillDialog = SkillDialogFactory.buildSkillDialog(
            act,
            remaining,
            entity.skill_gif ?: "",
            onAgain = {
                entity.skill_voice?.let { fragment.fragmentViewModel.playVoice(it) {} }
            },
            onDone = { fragment.listener?.onDialogAction() }
        )
        // When playback finishes, the voice icon is deselected; a null skill_voice skips playback
        // entirely.
        entity.skill_voice?.let { fragment.fragmentViewModel.playVoice(it) { fragment.binding.ivVoice.isSelected = false } }
    }
}
