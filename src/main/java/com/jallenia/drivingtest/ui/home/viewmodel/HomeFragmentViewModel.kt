/*
 * Holds the home screen's chosen city and car type. When a different city is set, it starts a
 * question sync for that city in the view model's coroutine scope. Success closes the loading
 * dialog and sets loadedLiveData to true. Failure only closes the dialog. A city-specific sync
 * with an empty callback is then requested.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import kotlinx.coroutines.launch
import unnamed.ExamRepository as CitySync
import unnamed.UserSettings

/**
 * 主页
 */
class HomeFragmentViewModel : BaseViewModel<BaseRepository>() {

    val cityLiveData = MutableLiveData<CityEntity>()
    var carType: CarTypeEnum = CarTypeEnum.TROLLEY
    val loadedLiveData = MutableLiveData<Boolean>()

    /**
     * Falls back to the default city from UserSettings while no city has been set.
     */
    private fun selectedCityOrDefault(): CityEntity = cityLiveData.value ?: UserSettings.defaultCity()

    /**
     * 同步数据，showDialog 为 true 时显示加载框
     */
    private fun syncData(context: Context,showDialog:Boolean) {
        LogUtil.d("sync", "开始同步数据")
        // The city is read before launching, so the sync uses the value current at call time.
        val city = selectedCityOrDefault()
        // Any open loading dialog is closed first, so a new one is never shown on top of it.
        LoadingUtils.closeDialog()
        if (showDialog)
        LoadingUtils.showLoadingDialog(context, "正在同步数据")

        viewModelScope.launch {
            CitySync.syncQuestions(city, carType, success = {
                LoadingUtils.closeDialog()
                loadedLiveData.value = true
            }, failed = {
                LoadingUtils.closeDialog()
            })

            CitySync.syncCityQuestions(city) {
            }

        }
    }


    fun setCity(cityEntity: CityEntity,context: Context) {
        // A sync runs only when no city was set yet or the id differs. Setting the same city again
        // does nothing.
        if (cityLiveData.value == null || cityEntity.id != cityLiveData.value!!.id) {
            cityLiveData.value = cityEntity
            LogUtil.d("sync", "设置城市")
            syncData(context,false)
        }
    }
}
