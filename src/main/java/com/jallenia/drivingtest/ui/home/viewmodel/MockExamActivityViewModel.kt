/*
 * Prepares a mock exam paper for one stage. Assigning stage derives stageKey and re-reads city and
 * car type from UserSettings. The answer, exam time and progress reads and clears are all scoped
 * by that key. Question ids come from a per-stage cache in UserSettings. When that cache is empty,
 * ids are drawn at random from the city's parent bank and the "0" bank and then cached.
 * refreshIfChanged compares the stored city and car type with current settings, wipes caches when
 * either differs, and reloads questions.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.db.table.ExamTimeEntity
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.ExamRules as StageRules
import unnamed.QuestionBankKeys as StageKeys
import unnamed.QuestionRepository
import unnamed.QuestionRepository as QuestionRemote
import unnamed.UserSettings

class MockExamActivityViewModel : BaseViewModel<ApiRepository>() {


    /**
     * Only assignment runs this setter, not the initial value, so stage should be assigned before
     * any stageKey-based call.
     */
    var stage: StageEnum = StageEnum.STAGE1
        set(value) {
            field = value
            stageKey = StageKeys.keyOf(value)
            city = UserSettings.selectedCity()
            carType = UserSettings.carType()
        }
    var city: CityEntity = UserSettings.defaultCity()
        private set
    private var carType = CarTypeEnum.TROLLEY
    var stageKey = ""
        private set
    /**
     * Typed Any because it carries either the cached list or a freshly drawn list of qids.
     */
    val questionsLiveData = MutableLiveData<Any>()


    val passRateLiveData = MutableLiveData<Double>()

    fun fetchExamCounts() {
        viewModelScope.launch {
            val cte = UserSettings.carType()
            // Uses the car type currently in settings, not the carType field.
            repository.answerAndExamCounts(stage.subject, cte.categoryId).success {
                passRateLiveData.value = it.exam_pass_rate ?: 0.0
            }.defaultFailedAndError()
        }
    }

    fun syncCaches(callBack: () -> Unit = {}) {
        viewModelScope.launch {
            QuestionRepository.clearAnswers(stageKey)
            QuestionRepository.clearExamTime(stageKey)
            QuestionRepository.clearProgress(stageKey)
            // Only STAGE1 and STAGE4 empty a cached paper here. loadQuestions reads the "other"
            // cache for every non-STAGE1 stage.
            if (stage == StageEnum.STAGE1) {
                UserSettings.saveStage1Questions(arrayListOf())
            } else if (stage == StageEnum.STAGE4) {
                UserSettings.saveOtherQuestions(arrayListOf())
            }
            callBack.invoke()
        }

    }

    fun fetchQuestionCount(back: (Int?) -> Unit) {
        viewModelScope.launch {
            val count = QuestionRepository.getAnsweredCount(stageKey)
            back.invoke(count)
        }
    }

    fun loadQuestions() {

        viewModelScope.launch {
            // 优先读取缓存题目
            val cache = if (stage == StageEnum.STAGE1) UserSettings.cachedStage1Questions() else UserSettings.cachedOtherQuestions()
            // A non-empty cache is reused as is, so the same paper persists until a cache is
            // emptied.
            if (cache != null && cache.isNotEmpty()) {
                questionsLiveData.value = cache
                return@launch
            }
            // 无缓存时：合并城市题库与 "0" 题库的题目，按 qid 去重后随机抽取
            val cte = UserSettings.carType()
            val count = StageRules.countOf(stage)
            val list1 = QuestionRemote.fetch(city.parentId.toString(), cte.categoryId.toString(), stage.subject, count)
            val list2 = QuestionRemote.fetch("0", cte.categoryId.toString(), stage.subject, count)
            val mergeList = ArrayList<QuestionBankEntity>()
            mergeList.addAll(list1)
            mergeList.addAll(list2)
            // For example, with count 100, 80 city questions and 60 "0" questions sharing 30 qids
            // give 110 unique questions, from which 100 are drawn.
            val uniqueQuestions = mergeList.distinctBy { it.qid }
            // With fewer than count unique questions, nothing is posted or cached.
            if (uniqueQuestions.size>=count){
                val questions = uniqueQuestions.shuffled().take(count).map { it.qid }
                questionsLiveData.value = questions
                if (stage == StageEnum.STAGE1) {
                    UserSettings.saveStage1Questions(questions)
                } else {
                    UserSettings.saveOtherQuestions(questions)
                }
            }

        }
    }

    fun fetchExamTime(back: (ExamTimeEntity?) -> Unit) {
        viewModelScope.launch {
            val examTime = QuestionRepository.getExamTime(stageKey)
            back.invoke(examTime)
        }

    }

    fun refreshIfChanged() {
        // 城市变化检测
        val latestCity = UserSettings.selectedCity()
        if (latestCity.id != city.id) {
            // Both stage caches are emptied, not just the current stage's.
            UserSettings.saveStage1Questions(arrayListOf())
            UserSettings.saveOtherQuestions(arrayListOf())
            city = latestCity
        syncCaches()
        }
        // 车型变化检测
        val latestCar = UserSettings.carType()
        if (latestCar.categoryId != carType.categoryId) {
            UserSettings.saveStage1Questions(arrayListOf())
            UserSettings.saveOtherQuestions(arrayListOf())
            carType = latestCar
        syncCaches()

        }

        // Runs even when nothing changed, in which case it normally returns the cached paper.
        loadQuestions()


    }
}
