/*
 * Fetches the traffic signs for one category id in viewModelScope and publishes the repository's
 * result on signListLiveData.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch

class TrafficSignListViewModel : BaseViewModel<ApiRepository>() {
    val signListLiveData = MutableLiveData<List<Any>>()

    fun loadTrafficSigns(integer: Int?) {
        viewModelScope.launch {
            // A null id skips the request entirely, so signListLiveData keeps whatever value it
            // had before, if any.
            integer?.let {
                repository.getTrafficSignList(it).success { resources ->
                    signListLiveData.value = resources
                }.defaultFailedAndError()
            }
        }
    }
}
