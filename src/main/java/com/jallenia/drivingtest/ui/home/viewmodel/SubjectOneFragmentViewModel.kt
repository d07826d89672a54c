/*
 * Builds and refreshes the list model for the subject-one home screen. A summary item of type 0
 * goes first, then optional tool and skill-video items, and later remote and local lookups change
 * fields of that summary item in place. Question-id lists are fetched per stage sequence and
 * stored under a bank key, so callers resolve sequence to key to list. City progress always ends
 * by loading the pass rate. Each refresh re-posts the same list only when a value changed, which
 * prompts observers to redraw.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.TopProviderBean
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import com.jallenia.drivingtest.ui.home.provider.ToolsDrivingSeccretProvider
import kotlinx.coroutines.launch
import unnamed.QuestionRepository as AnswerProgressUtil
import unnamed.QuestionRepository as CityQuestionCounter
import unnamed.QuestionBankKeys as QuestionKeyUtil
import unnamed.ThemeChecker
import unnamed.UserSettings

class SubjectOneFragmentViewModel : BaseViewModel<ApiRepository>() {

    /**
     * The update methods expect index 0 to be the type-0 item holding a TopProviderBean. They
     * mutate that bean and assign the same list again.
     */
    val subjectItems = MutableLiveData<List<HomeSubjectAdapterTypeModel>>()


    /**
     * Filled for a sequence only after its question-id fetch succeeds, so lookups before then get
     * the fallback.
     */
    private val stageKeys = HashMap<Int, String>() //题目类型映射表
    fun getStageTitle(seq:Int): String {
        return stageKeys[seq]?:""
    }

    /**
     * Returns the live map rather than a copy, so callers' changes affect lookups here.
     */
    fun getStageKeys(): HashMap<Int, String> {
        return stageKeys
    }

    /**
     * Keyed by bank key, not sequence.
     */
    private val questionIdMap = HashMap<String,MutableList<Int>>() //题目类型列表
   /**
    * A miss on either the sequence or the key returns a new empty list that is not stored.
    */
   fun getQuestionIds(seq:Int): MutableList<Int> {
       val key =  stageKeys[seq]?:""
        return questionIdMap[key]?: arrayListOf()

    }

    fun getQuestionIdMap(): HashMap<String, MutableList<Int>> {
        return questionIdMap
    }


    fun initPage(fragment: BaseLazyFragment<*, *>) {
        viewModelScope.launch {

            val items = ArrayList<HomeSubjectAdapterTypeModel>()
            // Top provider
            items.add(HomeSubjectAdapterTypeModel(0, TopProviderBean(0, 0, 0, 0.0)))

            // Each item's first argument is its adapter type. Type 6 is added only when the theme
            // allows it.
            if (ThemeChecker.showsDrivingSecret()){
                // Tools driving secret
                items.add(HomeSubjectAdapterTypeModel(6, ToolsDrivingSeccretProvider(fragment)))
            }
            // Posted before any fetch, so later callbacks find the summary item at index 0.
            subjectItems.value = items
            // fetchSkillVideos suspends, so the question-id loads below start only after it
            // returns.
            if (!ThemeChecker.hidesSkillVideo() && UserSettings.getCarType() == CarTypeEnum.TROLLEY){
                fetchSkillVideos(items)
            }
            //加载题目类型
            loadQuestionIds(2)
            // Each load launches its own coroutine, so these fetches and the city count may finish
            // in any order. Only sequence 1 touches the summary item.
            loadQuestionIds(1)
            loadQuestionIds(6)
            loadQuestionIds(8)
            loadCityProgress()//加载城市考题进度


        }

    }

    private fun loadAnswerCounts() {
        viewModelScope.launch {
            val carType = UserSettings.getCarType()
            val result = repository.answerAndExamCounts(StageEnum.STAGE1.subject, carType.categoryId)
            result.success { statistics ->
                val currentItems = subjectItems.value
                // Skips the update when the list is missing, empty, or its first item is not type
                // 0.
                if (currentItems != null && currentItems.isNotEmpty() && currentItems[0].type == 0) {
                    val top = currentItems[0].data as? TopProviderBean
                    if (top != null) {
                        // A null pass rate counts as 0.0, and the list is re-posted only if the
                        // rate differs.
                        val newRate = statistics.exam_pass_rate ?: 0.0
                        if (top.examPassRate != newRate) {
                            top.examPassRate = newRate
                            subjectItems.value = currentItems
                        }
                    }
                }
            }.defaultFailedAndError()
        }
    }

  private  suspend fun fetchSkillVideos(items:MutableList<HomeSubjectAdapterTypeModel> ) {
        val carType = UserSettings.getCarType()
        val result = repository.getSkillVideo(StageEnum.STAGE1.subject, carType.categoryId)
        result.success { skillVideoBeans ->
            val og = ArrayList(skillVideoBeans)
            items.add(HomeSubjectAdapterTypeModel(1, og))
            // items is the list already posted, so assigning it again notifies observers of the
            // addition.
            subjectItems.value = items
        }.defaultFailedAndError()
    }

   fun loadQuestionIds(seq:Int) {
        viewModelScope.launch {
            val carType = UserSettings.getCarType()
            val result =  repository.getQuestionIds(seq, 0, StageEnum.STAGE1.subject, carType.categoryId)
          result.success {
                // The key is derived from the same arguments as the request, and it is stored
                // before the list it indexes.
                stageKeys[seq] = QuestionKeyUtil.getBankId(seq, 0, StageEnum.STAGE1.subject, carType.categoryId)
                val value = ArrayList<Int>()
                // Ids keep the order of the response.
                it.list.forEachIndexed { _, ask ->
                    value.add(ask.qid)
                }
                val questionKey = stageKeys[seq]?:""
                questionIdMap[questionKey] = value

                if (seq == 1) {
                    // The stored count is read under the bank key. For example, with 1500 ids and
                    // a count of 120, the summary shows 120 of 1500.
                    val curIndex = AnswerProgressUtil.getAnsweredCount(questionKey) //  当前第一考题做到第几题了
                    // now update top provider with new question ids/progress
                    val currentItems = subjectItems.value
                    if (currentItems != null && currentItems.isNotEmpty() && currentItems[0].type == 0) {
                        val top = currentItems[0].data as? TopProviderBean
                        if (top != null) {
                            if (top.total != it.list.size || top.progress != curIndex) {
                                top.total = it.list.size
                                top.progress = curIndex
                                subjectItems.value = currentItems
                            }
                        }
                    }
                }
            }.defaultFailedAndError()
        }
    }

   fun loadCityProgress() {
        viewModelScope.launch {
            val defaultCity = UserSettings.getCity()
             // A city id of 0 skips the city count, but the pass rate still loads.
             if (defaultCity.id ==0){
                 loadAnswerCounts()
                 return@launch
            }
            // The count is looked up by the city's parentId, not its own id.
            val answerCount = CityQuestionCounter.getQuestionCount(StageEnum.STAGE1.subject, defaultCity.parentId)
            LogUtil.d("devlog","当前城市科目一考题："+defaultCity.parentId+","+answerCount)
            //只刷新数据
            val currentItems = subjectItems.value
            if (currentItems != null && currentItems.isNotEmpty() && currentItems[0].type == 0) {
                val top = currentItems[0].data as? TopProviderBean
                if (top != null) {
                    if (top.locationSbjCount != answerCount) {
                        top.locationSbjCount = answerCount
                        subjectItems.value = currentItems
                    }
                }
            }
            // Runs only after the city count has been applied, so the two updates never race on
            // the summary item.
            loadAnswerCounts()
        }

    }



}
