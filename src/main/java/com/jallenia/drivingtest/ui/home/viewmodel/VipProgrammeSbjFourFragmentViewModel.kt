/*
 * Loads stage-four study data for the car category read when each call runs. Each load runs in its
 * own viewModelScope coroutine, so the two are independent and are cancelled when the ViewModel is
 * cleared.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.UserSettings as CarTypeHelper

class VipProgrammeSbjFourFragmentViewModel : BaseViewModel<ApiRepository>() {

    val studyPlanLiveData = MutableLiveData<VipStudyPlanBean>()

    /**
     * Stays empty until a question-id load succeeds; as a plain field it notifies no one, so read
     * it only after loading finishes.
     */
    var questionIds = emptyList<Int>()

    //学习计划-各个阶段的题目

    fun loadQuestionIds() {
        viewModelScope.launch {
            repository.getQuestionIds(2, 0, StageEnum.STAGE4.subject, CarTypeHelper.getCarType().categoryId).success {
                // Keeps only each entry's qid, in the order the response lists them.
                questionIds = it.list.map { it.qid }
            }.defaultFailedAndError()
        }
    }

    //总题情况和已刷题目信息
    fun loadStudyPlan() {
        viewModelScope.launch {
            repository.getVipStudyPlan(StageEnum.STAGE4.subject, CarTypeHelper.getCarType().categoryId).success {
                // Failures leave the previous value in place.
                studyPlanLiveData.value = it
            }.defaultFailedAndError()

        }
    }

}
