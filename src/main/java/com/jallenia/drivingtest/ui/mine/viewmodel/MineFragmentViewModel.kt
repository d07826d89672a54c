/*
 * Backs a "mine" screen by exposing LiveData fields that a UI observes: the tool entries, the
 * subject toggle, one statistics result per subject and a question list. Each load method launches
 * a coroutine in viewModelScope and writes results to its LiveData only on success; failed or
 * erroring requests are passed to defaultFailedAndError. loadQuestionIds is the exception: it
 * publishes nothing and instead stores a bank id and a JSON id list in MMKV for later reads.
 * toggleStage starts that fetch for the chosen subject and then updates stageToggle, which init
 * seeds with true.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.drivingtest.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.MineToolBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.ToolTypeEnum
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.GsonProvider
import unnamed.QuestionBankKeys
import unnamed.QuestionRepository as QuestionSource
import unnamed.ThemeChecker
import unnamed.UserSettings

/**
 * The repository used by the load methods is supplied through BaseViewModel with ApiRepository as
 * its type.
 */
class MineFragmentViewModel : BaseViewModel<ApiRepository>() {

    /**
     * 工具列表
     */
    val toolList = MutableLiveData<List<MineToolBean>>()

    /**
     * 刷题阶段：true 科目1，false 科目四
     */
    val stageToggle = MutableLiveData<Boolean>()

    /**
     * 科目1统计
     */
    val stage1Statistics = MutableLiveData<StatisticsResult>()

    /**
     * 科目4统计
     */
    val stage4Statistics = MutableLiveData<StatisticsResult>()

    /**
     * 题目
     */
    val questions = MutableLiveData<List<Any>>()

    /**
     * Both requests run one after the other inside one coroutine. Each success writes only its own
     * LiveData, so a failure for one subject leaves that subject's previous value in place while
     * the other can still update.
     */
    fun loadStatistics() {
        viewModelScope.launch {
            // The car type is read once, so both requests use the same categoryId even if the
            // setting changes while they run.
            val carType = UserSettings.carType()
            //科目1统计
            repository.answerAndExamCounts(StageEnum.STAGE1.subject, carType.categoryId)
                .success {
                    stage1Statistics.value = it
                }.defaultFailedAndError()

            //科目四统计
            repository.answerAndExamCounts(StageEnum.STAGE4.subject, carType.categoryId)
                .success {
                    stage4Statistics.value = it
                }.defaultFailedAndError()
        }
    }

    /**
     * Fetches the question ids for one subject and stores them locally instead of publishing them.
     * Nothing is written when the request fails, so previously stored ids stay in place.
     */
    fun loadQuestionIds(stage: StageEnum) {
        viewModelScope.launch {
            val carType = UserSettings.carType()
            //请求题目
            repository.getQuestionIds(2, 0, stage.subject, carType.categoryId)
                .success { data ->
                    val items = ArrayList<Int>()
                    // The qids keep the order of data.list. For example, entries with qid 5 and 9
                    // produce the list [5, 9], and an empty response produces an empty list.
                    data.list.forEach {
                        items.add(it.qid)
                    }
                    // The bank id is built from the same arguments passed to getQuestionIds, so
                    // the stored key matches the ids stored beside it.
                    val bankId = QuestionBankKeys.getBankId(
                        2, 0,
                        stage.subject, carType.categoryId
                    )
                    // Both keys are fixed strings and do not depend on the stage, so each
                    // successful call overwrites the bank id and list from any earlier call,
                    // whichever subject that was.
                    MMKVUtil.save("type_bankId", bankId)
                    // The ids are serialized to a JSON array string, so [5, 9] is stored as
                    // "[5,9]".
                    val listStr = GsonProvider.gson.toJson(items)
                    MMKVUtil.save("type_bankId_list", listStr)
                }.defaultFailedAndError()
        }
    }

    /**
     * Builds the tool entries from fixed data without any request, choosing one layout by theme.
     * The first, second and third theme checks give 8, 5 and 4 entries, and the fallback gives 8.
     * A given ToolTypeEnum always uses the same drawable, but its title can change: ACHIEVEMENT is
     * "成绩单" in most layouts and "模拟记录" in the second theme.
     */
    fun loadTools() {
        viewModelScope.launch {
            val tools = ArrayList<MineToolBean>()
            // The checks run in this order and the first true one wins. If a theme matches more
            // than one check, the earlier branch is used.
            if (ThemeChecker.isFirstTheme()) {
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.ERROR_SBJ,
                        res = R.drawable.J0,
                        title = "我的错题"
                    )
                )
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.FAVORITE,
                        res = R.drawable.K0,
                        title = "我的收藏题"
                    )
                )
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.ACHIEVEMENT,
                        res = R.drawable.M0,
                        title = "成绩单"
                    )
                )
                tools.add(MineToolBean(type = ToolTypeEnum.TEST, res = R.drawable.N0, title = "三力测试"))
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.INFO,
                        res = R.drawable.L0,
                        title = "答题信息"
                    )
                )
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.COMPENSATE,
                        res = R.drawable.P0,
                        title = "补偿申请"
                    )
                )
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.FEEDBACK,
                        res = R.drawable.O0,
                        title = "意见反馈"
                    )
                )
                tools.add(MineToolBean(type = ToolTypeEnum.KF, res = R.drawable.Q0, title = "联系客服"))
            } else if (ThemeChecker.isSecondTheme()) {
                tools.add(MineToolBean(type = ToolTypeEnum.SETTING, res = R.drawable.R0, title = "设置"))
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.ACHIEVEMENT,
                        res = R.drawable.M0,
                        title = "模拟记录"
                    )
                )
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.FEEDBACK,
                        res = R.drawable.O0,
                        title = "用户反馈"
                    )
                )
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.COMPENSATE,
                        res = R.drawable.P0,
                        title = "退款申请"
                    )
                )
                tools.add(MineToolBean(type = ToolTypeEnum.KF, res = R.drawable.Q0, title = "联系客服"))
            } else if (ThemeChecker.isThirdTheme()) {
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.ERROR_SBJ,
                        res = R.drawable.J0,
                        title = "错题集"
                    )
                )
                tools.add(MineToolBean(type = ToolTypeEnum.FAVORITE, res = R.drawable.K0, title = "收藏"))
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.INFO,
                        res = R.drawable.L0,
                        title = "答题信息"
                    )
                )
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.ACHIEVEMENT,
                        res = R.drawable.M0,
                        title = "成绩单"
                    )
                )
            } else {
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.ERROR_SBJ,
                        res = R.drawable.J0,
                        title = "我的错题"
                    )
                )
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.FAVORITE,
                        res = R.drawable.K0,
                        title = "我的收藏题"
                    )
                )
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.INFO,
                        res = R.drawable.L0,
                        title = "答题信息"
                    )
                )
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.ACHIEVEMENT,
                        res = R.drawable.M0,
                        title = "成绩单"
                    )
                )
                tools.add(MineToolBean(type = ToolTypeEnum.TEST, res = R.drawable.N0, title = "三力测试"))
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.FEEDBACK,
                        res = R.drawable.O0,
                        title = "意见反馈"
                    )
                )
                tools.add(
                    MineToolBean(
                        type = ToolTypeEnum.COMPENSATE,
                        res = R.drawable.P0,
                        title = "补偿申请"
                    )
                )
                tools.add(MineToolBean(type = ToolTypeEnum.KF, res = R.drawable.Q0, title = "联系客服"))
            }
            // The list is posted once, after it is fully built, so observers never receive a
            // partly filled layout.
            toolList.value = tools
        }
    }

    /**
     * The source list is passed through unchanged as List<Any>, so observers must handle whatever
     * element types fetchQuestions returns.
     */
    fun loadQuestions() {
        viewModelScope.launch {
            val list = QuestionSource.fetchQuestions()
            questions.value = list
        }
    }

    /**
     * true selects STAGE1 and false selects STAGE4. The fetch is launched before stageToggle is
     * set, and its outcome never affects the toggle, so observers see the new value whether or not
     * the ids load.
     */
    fun toggleStage(isSubject1: Boolean) {
        // 切换后重新拉题
        if (isSubject1) {
            loadQuestionIds(StageEnum.STAGE1)
        } else {
            loadQuestionIds(StageEnum.STAGE4)
        }
        stageToggle.value = isSubject1
    }


    /**
     * Seeds the toggle with subject 1 so observers get a value before any toggleStage call. No
     * question ids are loaded here; that only happens through toggleStage or a direct
     * loadQuestionIds call.
     */
    init {
        stageToggle.value = true
    }
}
