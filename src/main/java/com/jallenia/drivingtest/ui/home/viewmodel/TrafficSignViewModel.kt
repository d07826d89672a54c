/*
 * Loads the traffic sign categories in viewModelScope on each call and publishes the repository's
 * list on categoryLiveData.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch

class TrafficSignViewModel: BaseViewModel<ApiRepository>() {

    val categoryLiveData = MutableLiveData<List<Any>>()
     fun loadCategories() {
        viewModelScope.launch {
            // The LiveData is set only inside the success block. Other outcomes go to
            // defaultFailedAndError and leave categoryLiveData unchanged.
            repository.getTrafficSignCategory().success { resources ->
                  categoryLiveData.value  =resources
            }.defaultFailedAndError()
        }
    }
}
