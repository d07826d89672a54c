/*
 * Maps each click on the subject-one header to launching an activity for StageEnum.STAGE1.
 * Question id lists and titles come from the fragment's view model via
 * SubjectOneFragment.viewModelOf. They use the same keys 1, 2, 6 and 8 that the fragment reloads
 * in onResume, so each click sees whatever was last loaded. Some handlers are gated on
 * UserSettings.isStageUnlocked or ThemeChecker.isVip and open a VIP screen instead when the check
 * fails. Every handler calls requireContext, so it may only run while the fragment is attached.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.content.Intent
import com.obsadex.drivingtest.R
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.activity.PractiseRecordActivity
import com.jallenia.drivingtest.ui.home.activity.SequentialExerciseActivity
import com.jallenia.drivingtest.ui.home.activity.TrafficSignActivity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.home.provider.SubjectOneTopProvider
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.ralterix.android.tools.conversion.TranslateLibActivity
import com.ralterix.android.tools.conversion.UnitConvertActivity
import unnamed.QuestionBankKeys as StageKeyUtils
import unnamed.ThemeChecker
import unnamed.UserSettings

class TopProviderActions(private val fragment: SubjectOneFragment) : SubjectOneTopProvider.SubjectOneActions {
    override fun onFirstOptionClick() {
        // Passes the title and the full id list stored under key 1.
        SequentialExerciseActivity.startActivity(
            fragment.requireContext(),
            StageEnum.STAGE1,
            SubjectOneFragment.viewModelOf(fragment).getStageTitle(1),
            SubjectOneFragment.viewModelOf(fragment).getQuestionIds(1)
        )


    }

    override fun onSecondOptionClick() {
        MockExamActivity.startActivity(fragment.requireContext(), StageEnum.STAGE1)
    }

    override fun onRandomPracticeClick() {
        MustDoActivity.startActivity(fragment.requireContext(), StageEnum.STAGE1)
    }

    override fun onSpecialPracticeClick() {
        val context = fragment.requireContext()
        val stage = StageEnum.STAGE1
        // A locked stage goes to VipActivity for that stage. Otherwise the practice answer screen
        // gets a fresh ArrayList copy of the key 2 ids, with the key 2 title as bankId.
        if (!UserSettings.isStageUnlocked(stage)) {
            VipActivity.startActivity(context, stage)
        } else {
            AnswerActivity.startActivity(
                context = context,
                stageEnum = stage,
                ids = ArrayList(SubjectOneFragment.viewModelOf(fragment).getQuestionIds(2)),
                type = ExamTypeEnum.LIAN_XI,
                bankId = SubjectOneFragment.viewModelOf(fragment).getStageTitle(2)
            )
        }
    }

    override fun onRecordClick() {
        val context = fragment.requireContext()
        // This gate asks ThemeChecker.isVip rather than whether the stage is unlocked; a non-VIP
        // user gets VipProgrammeActivity with the flag true.
        if (ThemeChecker.isVip()) {
            PractiseRecordActivity.startActivity(
                fragment.requireContext(),
                StageEnum.STAGE1,
                SubjectOneFragment.viewModelOf(fragment).getStageTitle(1),
                SubjectOneFragment.viewModelOf(fragment).getQuestionIds(1)
            )
     }else{
            VipProgrammeActivity.startActivity(context,true)
     }
    }

    override fun onWrongQuestionsClick() {
        UnitConvertActivity.startTemperature(fragment.requireContext(), R.layout.layout_temperature_convert)
    }

    override fun onCollectClick() {
        val context = fragment.requireContext()
        // The motorcycle branch is not lock-gated, and its bankId comes from
        // StageKeyUtils.keyOf(STAGE1, 1) rather than getStageTitle.
        if(UserSettings.currentCarType() == CarTypeEnum.MOTORCYCLE){
             val depositIds = UserSettings.collectedIds()
            val title = StageKeyUtils.keyOf(StageEnum.STAGE1, 1)
             // A null or empty collected list falls through to the random list below.
             if(depositIds != null && depositIds.isNotEmpty()){
                 AnswerActivity.startActivity(context = context, ids = ArrayList(depositIds),
                     type = ExamTypeEnum.LIAN_XI, stageEnum = StageEnum.STAGE1, bankId = title)
             }else{
                 val stageIds = ArrayList(SubjectOneFragment.viewModelOf(fragment).getQuestionIds(1))
                 // take(size) keeps every id, so the result is all key 1 ids in random order, e.g.
                 // [4, 9, 2] may become [9, 2, 4]. An empty list stays empty and the screen still
                 // opens. The order is saved via saveRandomIds before launching.
                 val randomIdList = stageIds.shuffled().take(stageIds.size)
                 UserSettings.saveRandomIds(randomIdList)
                 AnswerActivity.startActivity(context = context, ids = ArrayList(randomIdList),
                     type = ExamTypeEnum.LIAN_XI, stageEnum = StageEnum.STAGE1, bankId = title)
             }
        }else{
            // For other car types, the same lock gate as special practice applies, but with key 6
            // ids and title.
            val stage = StageEnum.STAGE1
            if (!UserSettings.isStageUnlocked(stage)) {
                VipActivity.startActivity(context, stage)
            } else {
                AnswerActivity.startActivity(
                    context = context,
                    stageEnum = stage,
                    ids = ArrayList(SubjectOneFragment.viewModelOf(fragment).getQuestionIds(6)),
                    type = ExamTypeEnum.LIAN_XI,
                    bankId = SubjectOneFragment.viewModelOf(fragment).getStageTitle(6)
                )
            }
        }
    }

    override fun onHistoryClick() {
        UnitConvertActivity.startLength(fragment.requireContext(), R.layout.layout_length_convert)
    }

    override fun onExamRecordClick() {
        ClassifyTestActivity.startActivity(fragment.requireContext(), StageEnum.STAGE1)
    }

    override fun onFavoriteClick() {

        // No lock or VIP check here; this handler uses the key 8 ids and title.
        AnswerActivity.startActivity(
            fragment.requireContext(),
            stageEnum = StageEnum.STAGE1,
            ids = ArrayList(SubjectOneFragment.viewModelOf(fragment).getQuestionIds(8)),
            type = ExamTypeEnum.LIAN_XI,
            bankId = SubjectOneFragment.viewModelOf(fragment).getStageTitle(8)
        )
    }

    override fun onTopBannerClick() {
        TranslateLibActivity.startActivity(fragment.requireContext(), R.layout.layout_translate)
    }

    override fun onRankClick() {
        // The Intent is built from fragment.context, which is nullable, while the launch goes
        // through requireContext.
        fragment.requireContext().startActivity(Intent(fragment.context,TrafficSignActivity::class.java))
    }

    override fun onVipClick() {
       // Delegates so the VIP entry follows the same lock gate and launch as special practice.
       onSpecialPracticeClick()
    }

    override fun onAdClick() {
        val context = fragment.requireContext()
        val stage = StageEnum.STAGE1
        // The stage is passed as the named argument subjectId.
        WrongAndCollectActivity.startActivity(
            context,
            subjectId = stage
        )
    }


}
