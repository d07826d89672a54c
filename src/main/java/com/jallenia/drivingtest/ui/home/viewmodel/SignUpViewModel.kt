/*
 * Fetches license types and driving school lists through the repository and publishes each result
 * into its own LiveData for observers. Each fetch runs in a viewModelScope coroutine, so it is
 * cancelled when the view model is cleared, and defaultFailedAndError handles failures.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.DriverSchoolBean
import com.jallenia.drivingtest.repository.bean.DriversBean
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch

class SignUpViewModel : BaseViewModel<ApiRepository>() {
    //驾校列表数据
    val driverSchoolList = MutableLiveData<List<DriverSchoolBean>?>()
    //驾照类型
    val driverLicenseType = MutableLiveData<DriversBean?>()


    /**
     * 请求驾照类型
     *
     */
    fun fetchDriverLicenseType(params : HashMap<String, Any>) {
        viewModelScope.launch {
            repository.getDriverLicenseType(params).success {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                driverLicenseType.value = it
            }.defaultFailedAndError()
        }
    }

    /**
     * 请求驾校列表
     *
     */
    fun fetchDriverSchoolList(params : HashMap<String, Any>) {
        viewModelScope.launch {
            repository.getDriverSchoolList(params).success {
                // Only the response's list is published; its other fields are dropped.
                driverSchoolList.value = it.list
            }.defaultFailedAndError()
        }
    }
}
