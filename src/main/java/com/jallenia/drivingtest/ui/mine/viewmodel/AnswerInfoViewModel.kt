/*
 * Keeps the question settings and question-ID lists for the answer-info screen, and loads answer
 * info and question IDs from ApiRepository in viewModelScope coroutines. configure() sets the
 * stage, bankId, primary IDs and cacheKey. loadQuestionIds() reads stage, so it uses the STAGE1
 * default unless configure() has run first. Loaded results go into answerInfoLiveData or overwrite
 * primaryQids or secondaryQids. A failed request goes to defaultFailedAndError.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.QuestionBankKeys as QuestionCacheKeys
import unnamed.UserSettings

class AnswerInfoViewModel : BaseViewModel<ApiRepository>() {

    var stage: StageEnum = StageEnum.STAGE1
        private set

    var bankId: String = ""
        private set

    /** 缓存 key */
    var cacheKey: String = ""
        private set

    /**
     * 主列表题目 ID
     * 由 configure() 直接注入，或由 loadQuestionIds() 远程拉取
     */
    var primaryQids: List<Int> = emptyList()

    /** 由 loadQuestionIds(2) 远程拉取的题目 ID */
    var secondaryQids: List<Int> = emptyList()

    /**
     * Only used here to build cacheKey, so it keeps the car type from the last configure() call.
     */
    private var carType: CarTypeEnum = CarTypeEnum.TROLLEY

    val answerInfoLiveData: MutableLiveData<AnswerInfoBean> = MutableLiveData()

    // ── 初始化配置 ──────────────

    /**
     * 注入配置信息，主列表题目 ID 由外部直接传入。
     */
    fun configure(stageEnum: StageEnum, bankId: String, ids: List<Int>) {
        this.stage = stageEnum
        this.bankId = bankId
        this.primaryQids = ids
        // The key is built from the car type in UserSettings, which the loaders also read
        // each time.
        this.carType = UserSettings.getCarType()
        // The key combines the fixed arguments 2 and 0 with the stage's subject and the car
        // category. It changes only when configure() is called again.
        this.cacheKey = QuestionCacheKeys.getBankId(2, 0, stageEnum.subject, carType.categoryId)
    }

    // ── 远程加载 ─────────────────────────────────────────────

    /**
     * 加载答题信息
     */
    fun loadAnswerInfo(infoId: Int) {
        viewModelScope.launch {
            val cte = UserSettings.getCarType()
            // infoId is sent as the subject, not stage.subject, so a caller can ask for any
            // subject's answer info.
            repository.getAnswerInfo(
                subject = infoId,
                categoryId = cte.categoryId
            ).success {
                answerInfoLiveData.value = it
            }.defaultFailedAndError()
        }
    }

    /**
     * 从服务器拉取题目 ID 列表。
     *
     * @param listType  1=写入主列表, 2=写入 secondaryQids
     */
    fun loadQuestionIds(listType: Int) {
        viewModelScope.launch {
            val cte = UserSettings.getCarType()
            repository.getQuestionIds(
                type = listType,
                classifyId = 0,
                subject = stage.subject,
                categoryId = cte.categoryId
            ).success { result ->
                val ids = result.list.map { it.qid }
                // Each list is replaced whole, not merged. Any listType other than 1 or 2 still
                // makes the request, but the result is dropped.
                if (listType == 1) primaryQids = ids
                if (listType == 2) secondaryQids = ids
            }.defaultFailedAndError()
        }
    }
}
