/*
 * Runs three coroutine actions in the view-model scope. One fetches membership info for the
 * current category and stores it in user settings. One broadcasts a chosen category id to
 * collectors of categoryStateFlow. One runs a data sync.
 */
package com.jallenia.drivingtest.ui.main

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.ExamRepository as DataSync
import unnamed.UserSettings

class MainViewModel : BaseViewModel<ApiRepository>() {

    var stage = StageEnum.STAGE1

    /**
     * Has no replay or buffer. An emitted id reaches only collectors active at that moment, and
     * emit suspends until they receive it.
     */
    private val categoryFlow = MutableSharedFlow<Int>()
    val categoryStateFlow: SharedFlow<Int> = categoryFlow.asSharedFlow()

    // 查询会员信息
    fun fetchVipInfo() {
        viewModelScope.launch {
            val param = hashMapOf<String, Any>()
            // The category is read when the coroutine runs, so the request follows whatever
            // category is current then.
            param["categoryId"] = UserSettings.getCurrentCategory().categoryId

            // The result goes to setVipInfoList and is logged as JSON. Failures and errors go to
            // the shared default handler.
            repository.vipInfo(param).success {
                UserSettings.setVipInfoList(it)
                LogUtil.d("zfj", "会员信息：" + Gson().toJson(it))
            }.defaultFailedAndError()
        }
    }

    // 发送分类事件
    fun emitCategory(categoryId: Int) {
        viewModelScope.launch {
            categoryFlow.emit(categoryId)
        }
    }

    fun syncData() {
        viewModelScope.launch {
            DataSync.sync()
        }
    }
}
