/*
 * Holds driving-school screen data in four LiveData holders: school details, class types, coaches
 * and rooms. Each fetch method launches a coroutine in viewModelScope and calls the matching
 * repository request with the caller's parameter map. On success it writes the result into its
 * holder, where observers pick it up. The fetches share no state and may be called in any order.
 * Calling one again before the last finishes lets whichever response arrives last win.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import com.jallenia.drivingtest.repository.bean.DriverCoachBean
import com.jallenia.drivingtest.repository.bean.DriverSchoolClassBean
import com.jallenia.drivingtest.repository.bean.DriverSchoolDetailsBean
import com.jallenia.drivingtest.repository.bean.DriverSchoolRoomBean
import kotlinx.coroutines.launch
import java.util.HashMap

class DriversSchoolModel : BaseViewModel<ApiRepository>() {

    private val schoolDetailsLiveData = MutableLiveData<DriverSchoolDetailsBean>()
    private val classTypeLiveData = MutableLiveData<DriverSchoolClassBean>()
    /**
     * Coach data is typed nullable, so a successful result carrying null can be posted and
     * observers must handle it.
     */
    private val coachLiveData = MutableLiveData<DriverCoachBean?>()
    private val roomLiveData = MutableLiveData<DriverSchoolRoomBean>()

    /**
     * The params map goes to the repository unchanged, so the caller decides which keys the
     * request carries.
     */
    fun fetchCoachList(params: HashMap<String, Any>) {
        // viewModelScope cancels this request when the ViewModel is cleared, and its main
        // dispatcher makes the direct value assignment below legal.
        viewModelScope.launch {
            repository.getCoachList(params)
                .success { data ->
                    getCoachLiveData().value = data
                }
                .defaultFailedAndError()
        }
    }

    /**
     * Returns the mutable holder itself, so callers can both observe it and write to it.
     */
    fun getCoachLiveData(): MutableLiveData<DriverCoachBean?> {
        return coachLiveData
    }

    fun getClassTypeLiveData(): MutableLiveData<DriverSchoolClassBean> {
        return classTypeLiveData
    }

    fun fetchDriverSchoolInfo(params: HashMap<String, Any>) {
        viewModelScope.launch {
            repository.getDriverSchoolInfo(params)
                .success { data ->
                    getSchoolDetailsLiveData().value = data
                }
                .defaultFailedAndError()
        }
    }

    fun getSchoolDetailsLiveData(): MutableLiveData<DriverSchoolDetailsBean> {
        return schoolDetailsLiveData
    }

    fun getRoomLiveData(): MutableLiveData<DriverSchoolRoomBean> {
       return roomLiveData
    }

    fun fetchDriverSchoolRoomList(params: HashMap<String, Any>) {
        viewModelScope.launch {
            repository.getDriverSchoolRoomList(params)
                .success { data ->
                    getRoomLiveData().value = data
                }
                .defaultFailedAndError()
        }
    }

    fun fetchSchoolClassTypeList(params: HashMap<String, Any>) {
        viewModelScope.launch {
            repository.getSchoolClassTypeList(params)
                .success { data ->
                    getClassTypeLiveData().value = data
                }
                .defaultFailedAndError()
        }
    }
}
