/*
 * Keeps two separate LiveData streams for a screen about the three-abilities test.
 * populateForcesList fills forcesList at once with three fixed title/content entries built in
 * code. fetchForcesList fills contentLiveData later, from a coroutine that posts whatever list
 * ThreeForcesSource.fetchList returns. Neither stream holds a value until its method is called,
 * and callers observe each one through its getter.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.ui.mine.adapter.ThreeForcesBean
import kotlinx.coroutines.launch
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import unnamed.ExamRepository as ThreeForcesSource

class ThreeForcesViewModel : BaseViewModel<ApiRepository>() {
    /**
     * Each populateForcesList call replaces the value with a new three-item list.
     */
    private var forcesList = MutableLiveData<List<ThreeForcesBean>>()

    private val contentLiveData = MutableLiveData<List<QuestionBankEntity>>()

    fun populateForcesList(){
        // Setting value directly requires the caller to be on the main thread.
        forcesList.value = mutableListOf<ThreeForcesBean>().apply {
            add(
                ThreeForcesBean(
                    title = "什么是三力测试？",
                    content = "依据《机动车驾驶证申领和使用规定》(公安部令第162号)第十四条第九款的相关规定，年龄在70周岁以上能够通过记忆力、判断力、反应力等能力测试的、可以申请小型汽车(C1)小型自动挡汽车(C2)、残疾人专用小型自动挡汽车载客汽车(C5)、轻便摩托车准驾车型(F)的机动车驾驶证。\n" +
                            "其中记忆力、判断力、反应力能力测试就是俗称的“三力测试”。"
                )
            )
            add(
                ThreeForcesBean(
                    title = "哪些情景需要做三力测试？",
                    content = "1.年龄在70周岁以上，申请小型汽车、小型自动挡汽车、残疾人专用小型自动挡载客汽车、轻便摩托车准驾车型的;\n" +
                            "2.年龄在60周岁以上、70周岁以下，申请轻型牵引挂车、普通三轮摩托车、普通二轮摩托车准驾车型的;\n" +
                            "3.年龄在70周岁以上，需要接受审验的;\n" +
                            "4.年龄在70周岁以上，申请恢复驾驶资格的;\n" +
                            "5.年龄在70周岁以上，申请期满换证、转入换证等业务时,均需提供“三力”测试合格证明。"
                )
            )
            add(
                ThreeForcesBean(
                    title = "70岁以上老年人驾考如何办理流程？",
                    content = "1、选择合适驾校报名，选择待考的车型，70岁以上老人可申请驾驶证类型为小型汽车(C1)、小型自动挡汽车(C2)、残疾人专用小型自动挡载客汽车(C5)、轻便摩托车准驾车型(F)的机动车驾驶证。\n" +
                            "2、参加体检。记住，70岁以上老人考取驾驶证后，需要每年提交一次体检报告。\n" +
                            "3、前往车管所参加“三力”测试。\n" +
                            "4、“三力”测试后，即可正常预约驾驶证考试，进行驾驶技能学习（建议老年群体春季、秋季练车哦)!"
                )
            )
        }
    }

    fun getContentLiveData():MutableLiveData<List<QuestionBankEntity>> = contentLiveData

    fun getForcesList():MutableLiveData<List<ThreeForcesBean>> = forcesList

    fun fetchForcesList(){
        // The coroutine is cancelled when the ViewModel is cleared, so nothing is posted after
        // that.
        viewModelScope.launch {
            // This local shadows the forcesList field, so the fetched entities reach only
            // contentLiveData and the fixed entries are left alone.
            val forcesList = ThreeForcesSource.fetchList()
            contentLiveData.value = forcesList
        }
    }
}
