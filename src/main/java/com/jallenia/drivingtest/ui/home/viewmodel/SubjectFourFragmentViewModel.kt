/*
 * Builds the list behind a subject-four home screen and keeps question-ID lists for several
 * question banks. loadHomeContent first posts a header item, adds a skill-video item in some
 * cases, then starts the other loads. Those loads run in separate coroutines. Each one changes the
 * header's TopProviderBean in place and posts the same list again. subjectTitles maps a type to a
 * bank key, and questionIds maps that key to IDs, so getQuestionIds(type) returns data only after
 * loadQuestionIds(type) has succeeded.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.TopProviderBean
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.QuestionRepository as CountQuery
import unnamed.QuestionRepository
import unnamed.QuestionBankKeys as TitleBuilder
import unnamed.ThemeChecker
import unnamed.UserSettings

class SubjectFourFragmentViewModel : BaseViewModel<ApiRepository>() {

    // 列表数据
    private val items = MutableLiveData<List<HomeSubjectAdapterTypeModel>>()

    // 根据类型获取题目（标题/ID映射）
    private val subjectTitles = HashMap<Int, String>()
    /**
     * Keyed by the bank key stored in subjectTitles, not by the numeric type.
     */
    private val questionIds = HashMap<String, List<Int>>() // 题目ID列表映射

    // 加载首页数据
    fun loadHomeContent() {
        viewModelScope.launch {
            val initialList = mutableListOf<HomeSubjectAdapterTypeModel>()

            // 题库进度
            initialList.add(HomeSubjectAdapterTypeModel(0, TopProviderBean(0, 0, 0, 0.0)))
            // The header sits at index 0 with type 0. The later updates change it only while index
            // 0 still has type 0.
            items.value = initialList


            val isThemeEnabled = ThemeChecker.isEnabled()
            // Example: the theme is disabled and the car type is TROLLEY, so videos load. Any
            // other case skips them.
            val showSkillVideo = !isThemeEnabled &&
                    UserSettings.carType() == CarTypeEnum.TROLLEY
            if (showSkillVideo) {
                // This is a suspend call, so the ID and count loads below start only after the
                // video request has returned.
                loadSkillVideos(initialList)
            }

            // Each call launches its own coroutine, so they can finish in any order. Only type 1
            // updates the header.
            loadQuestionIds(2)
            loadQuestionIds(1)
            loadQuestionIds(6)
            loadQuestionIds(8)
            loadLocationSubjectCount()
        }
    }

    private suspend fun loadSkillVideos(current: MutableList<HomeSubjectAdapterTypeModel>) {

        val categoryId = UserSettings.carType().categoryId

        repository.getSkillVideo(StageEnum.STAGE4.subject, categoryId)
            .success{ videos ->

                current.add(HomeSubjectAdapterTypeModel(1, videos.toMutableList()))
                // Appends to the same list instance, so the videos land at index 1, after the
                // header.
                items.value = current
            }.defaultFailedAndError()
    }




    private fun loadAnswerCounts() {
        viewModelScope.launch {

            val cte = UserSettings.carType()

            val subject = StageEnum.STAGE4.subject



            repository.answerAndExamCounts(subject, cte.categoryId)

                .success{ stat ->
                    // 更新考试通过率

                    val list: List<HomeSubjectAdapterTypeModel>? = items.value
                    // Skips the update if no header exists yet.
                    if (list.isNullOrEmpty()) return@success

                    val firstItem = list[0]
                    if (firstItem.type != 0) return@success

                    (firstItem.data as? TopProviderBean)?.apply {

                        // A missing pass rate is shown as 0.0.
                        examPassRate = stat.exam_pass_rate ?: 0.0
                    }
                    // The list was changed in place, so it is posted again to notify observers.
                    items.value = list // 刷新列表
                }.defaultFailedAndError()
        }
    }

    fun loadQuestionIds(
        type: Int) {
        viewModelScope.launch {

            val cte = UserSettings.carType()
            val subject = StageEnum.STAGE4.subject

            repository.getQuestionIds(type, 0, subject, cte.categoryId)
                .success{ ids ->


                subjectTitles[type] =
                    TitleBuilder.getBankId(type, 0, subject, cte.categoryId)

                val idList = ids.list.mapIndexed { _, id ->
                    id.qid
                }
                val mapKey = subjectTitles[type]
                    ?: ""
                questionIds[mapKey] = idList

                // Example: 1500 IDs with 300 answered under this key sets total=1500 and
                // progress=300.
                if (type == 1) {
                    val practiceCount = QuestionRepository
                        .getAnsweredCount(mapKey)
                    val currentItems = items.value
                    if (!currentItems.isNullOrEmpty() && currentItems[0].type == 0) {
                        (currentItems[0].data as? TopProviderBean)?.apply {
                            total = ids.list.size
                            progress = practiceCount
                        }
                        items.value = currentItems
                    }
                }
            }.defaultFailedAndError()
        }
    }

    fun loadLocationSubjectCount() {
        viewModelScope.launch {
            val city = UserSettings.selectedCity()
            // An id of 0 means no city is selected, so the local count is skipped.
            if (city.id == 0) {
                // 未选择城市，直接拉取整体统计
                loadAnswerCounts()
                return@launch
            }
            val subject = StageEnum.STAGE4.subject
            // The count is looked up by the city's parentId, not by its own id.
            val count = CountQuery.getQuestionCount(subject, city.parentId)
            LogUtil.d(
                "zfj",
                "当前城市科目一考题：${city.parentId},$count"
            )
            val currentItems = items.value
            if (!currentItems.isNullOrEmpty() && currentItems[0].type == 0) {
                (currentItems[0].data as? TopProviderBean)?.apply {
                    locationSbjCount = count.toInt()
                }
                items.value = currentItems
            }
            // The pass rate is fetched only after the local count is set, in both branches.
            loadAnswerCounts()
        }
    }

    fun getItems(): MutableLiveData<List<HomeSubjectAdapterTypeModel>> = items

    fun getSubjectTitle(type: Int): String = subjectTitles[type] ?: ""

    fun getSubjectTitles(): HashMap<Int, String> = subjectTitles

    /**
     * For a type that has not loaded, the key becomes "", which normally gives an empty list.
     */
    fun getQuestionIds(type: Int): List<Int> {
        val key = subjectTitles[type] ?: ""
        return questionIds[key] ?: ArrayList()
    }

    fun getQuestionIdsByTitle(): HashMap<String, List<Int>> = questionIds
}
