/*
 * Loads practice categories and question-id lists for the home screen, publishing results through
 * LiveData or a callback. Network calls go through the repository, and local question-bank lookups
 * go through QuestionBankSource. loadClassifyPractice fills newRuleBean and chapterBean as a side
 * effect of publishing classifyList. loadQuestionIdsByCity reads the stage field, so set stage
 * before calling it.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.QuestionRepository as QuestionBankSource
import unnamed.ThemeChecker
import unnamed.UserSettings

class ClassifyTestViewModel: BaseViewModel<ApiRepository>() {

    /**
     * Set by loadClassifyPractice when a bean's title matches; if several match, the last one
     * wins, and a response without a match keeps the previous value.
     */
    var newRuleBean: ClassifyPracticeBean? = null

    var chapterBean: ClassifyPracticeBean? = null

    val classifyList = MutableLiveData<List<ClassifyPracticeBean>>()

    var stage = StageEnum.STAGE1

    val questionIds = MutableLiveData<List<Int>>()

    fun loadClassifyPractice(carStageEnum: StageEnum) {
        viewModelScope.launch {
            repository.classifyPractice(UserSettings.carType(), carStageEnum).success {
                it.forEach { bean ->
                    if (bean.title == "新规题") {
                        newRuleBean = bean
                    } else if (bean.title == "章节练习") {
                        chapterBean = bean
                    }
                }
                // With the theme check on, the list is regrouped. For example, beans A(a1,a2),
                // K(knowledge title; k1,k2) and B(b1) become [A(a1,a2,b1), K(k2,k1)].
                if (ThemeChecker.isEnabled()) {
                    val list = ArrayList<ClassifyPracticeBean>()
                    val classifyPracticeBean = it[0]
                    val children = ArrayList<ClassifyPracticeItemBean>()
                    it.forEach {
                        if(it.title == "知识点分类"){
                            //知识分类
                            it.children?.let { items -> items.reverse() }
                            list.add(it)
                        }

                        if (it.title == "知识点分类"){
                            //不做处理
                        }else{
                            //如果父级title不是知识点分类
                            //将children的子类添加进children中
                            "getClassifyTest: ${it.children}"
                            it.children?.let {
                                children.addAll(it)
                            }
                        }
                    }

                    classifyPracticeBean.children = children
                    list.add(0,classifyPracticeBean)
                    classifyList.value = list
                }else {
                    classifyList.value = it
                }
            }.defaultFailedAndError()
        }
    }

    fun loadQuestionIdsByCity() {
        viewModelScope.launch {
            val city = UserSettings.getCity()
            // An id of 0 skips the query and leaves questionIds unchanged.
            if (city.id == 0) return@launch
            QuestionBankSource.queryQuestionBanks(stage.subject, city.parentId)?.let {
                val ids = ArrayList<Int>()
                it.onEach {
                    ids.add(it.qid)
                }
                questionIds.value = ids
            } ?: let{
                // A null result from the bank query posts an empty list.
                questionIds.value = emptyList()
            }
        }
    }

    /**
     * 知识分类按照知识点请求的题的id
     */
    fun loadQuestionsByClassify(id:String,callBack: (ArrayList<Int>) -> Unit){
        viewModelScope.launch {
            repository.getQuestionByClassify(id).success {
                // When list is null, the callback is never invoked.
                it.list?.let {
                    val list = ArrayList<Int>()
                    it.onEach{
                        // A null qid is added as 0.
                        list.add(it.qid?:0)
                    }
                    callBack.invoke(list)
                }
            }.defaultFailedAndError()
        }
    }
}
