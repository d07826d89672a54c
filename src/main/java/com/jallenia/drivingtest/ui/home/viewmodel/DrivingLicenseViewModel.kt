/*
 * Loads the driving license list inside viewModelScope, taking no parameters, and on success
 * publishes it through a single LiveData for observers. The getter hands out the mutable holder
 * itself.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch

class DrivingLicenseViewModel : BaseViewModel<ApiRepository>() {

    /**
     * The star-projected element type means observers read each item as Any? and must check or
     * cast it.
     */
    private val licenseLiveData = MutableLiveData<List<*>>()

    fun fetchDrivingLicense() {
        viewModelScope.launch {
            repository.getDrivingLicense()
                .success { data ->
                    getLicenseLiveData().value = data
                }
                .defaultFailedAndError()
        }
    }

    fun getLicenseLiveData(): MutableLiveData<List<*>> {
        return licenseLiveData
    }
}
