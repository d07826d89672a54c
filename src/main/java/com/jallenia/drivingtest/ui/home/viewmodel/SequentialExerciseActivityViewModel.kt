/*
 * Holds the figures for one exam stage's sequential practice screen: unanswered, answered and
 * collected question counts and the correct-answer rate, each as LiveData. init must run first to
 * set the stage, the first bank id and the first question ids. refresh then reloads the figures,
 * and when the city or car type differs from the stored ones it rebuilds both bank ids and fetches
 * both question-id lists again. Each loader runs in its own viewModelScope coroutine, so results
 * arrive in no fixed order.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.QuestionRepository as AnswerCounts
import unnamed.QuestionBankKeys
import unnamed.UserSettings

class SequentialExerciseActivityViewModel : BaseViewModel<ApiRepository>() {
    var stage = StageEnum.STAGE1
        private set

    /**
     * 未答题数
     */
    val unansweredCount = MutableLiveData<Int>()
    /**
     * 已答题数
     */
    val answeredCount = MutableLiveData<Int>()
    /**
     * 收藏数
     */
    val questionCount = MutableLiveData<Int>()
    /**
     * 正确率
     */
    val accuracyRate = MutableLiveData<Double>()

    var bankId: String = ""
        private set

    var secondBankId: String = ""
        private set

    var firstQuestionIds: List<Int> = emptyList()
    var secondQuestionIds: List<Int> = emptyList()

    /**
     * Read once when the view model is created, through getCity, while refresh reads
     * getCurrentCity for the comparison.
     */
    private var currentCity: CityEntity = UserSettings.getCity()
    private var carType: CarTypeEnum = CarTypeEnum.TROLLEY


    private fun loadStatistics() {
        viewModelScope.launch {
            val cte = UserSettings.getCarType()
            repository.answerAndExamCounts(
                stage.subject,
                cte.categoryId
            ).success{
                // A null rate from the server is shown as 0.0.
                accuracyRate.value = it.answer_true_rate ?: 0.00
            }.defaultFailedAndError()
        }
    }

    private fun loadCollectCount() {
        viewModelScope.launch {
                val categoryId = UserSettings.getCarType().categoryId
                repository.getMyCollect(
                    0,
                    subject = stage.subject,
                    categoryId = categoryId
                ).success {
                    // A null qids list counts as zero collected questions.
                    questionCount.value = it.qids?.size ?: 0
                }.defaultFailedAndError()
        }
    }

    private fun loadQuestionIds(index: Int) {
        viewModelScope.launch {
            repository.getQuestionIds(
                type = index,
                classifyId = 0,
                subject = stage.subject,
                categoryId = UserSettings.getCarType().categoryId
            ).success { questionIdsNetBean ->
                val questionIds = mutableListOf<Int>()
                // The ids keep the server's order.
                questionIdsNetBean.list.forEach {
                    questionIds.add(it.qid)
                }
                // Index 1 fills the first list and index 2 the second. Any other index builds a
                // list and stores it nowhere. Either way, the three count loaders run again.
                if (index == 1) {
                    firstQuestionIds = questionIds
                }
                if (index == 2) {
                    secondQuestionIds = questionIds
                }
                loadUnansweredCount()
                loadCollectCount()
                loadStatistics()
            }.defaultFailedAndError()
        }
    }

    private fun loadUnansweredCount() {
        viewModelScope.launch {
            LogUtil.d("dev","查询未答题库id："+bankId)
            val count = AnswerCounts.getAnsweredCount(bankId)
            answeredCount.value = count

            val c = AnswerCounts.getAnsweredCount(
                bankId
            )
            // Unanswered is the first list's size minus the answered count. For example, 100 ids
            // with 30 answered gives 70. It uses whatever firstQuestionIds holds when this
            // coroutine runs, which may be the older list if a fetch is still pending.
            unansweredCount.value = firstQuestionIds.size - c
        }
    }

    fun init(stageEnum: StageEnum, bankId: String, ids: List<Int>) {
        this.stage = stageEnum
        this.bankId = bankId
        this.firstQuestionIds = ids
        // The second bank id uses the carType field, which starts as TROLLEY, not the car type
        // from UserSettings.
        this.secondBankId =
            QuestionBankKeys.getBankId(2, 0, stageEnum.subject, this.carType.categoryId)
    }

    fun refresh() {
        val newCity = UserSettings.getCurrentCity()
        val cte = UserSettings.getCarType()

        // A change is judged against the city captured at creation and the carType field. On a
        // change, both bank ids are rebuilt with chapter 0.
        if (newCity.id != currentCity.id || cte.categoryId != this.carType.categoryId) {
            val newCarType = UserSettings.getCarType()
            bankId = QuestionBankKeys.getBankId(
                index = 1,
                chapter = 0,
                stage.subject,
                categoryId = newCarType.categoryId
            )
            secondBankId =
                QuestionBankKeys.getBankId(2, 0, stage.subject, newCarType.categoryId)
            LogUtil.d("dev","题库id："+bankId)
            loadQuestionIds(1)
            loadQuestionIds(2)
        }
        loadUnansweredCount()
        loadCollectCount()
        loadStatistics()
        if (secondQuestionIds.isEmpty()) {
            loadQuestionIds(2)
        }

    }


}
