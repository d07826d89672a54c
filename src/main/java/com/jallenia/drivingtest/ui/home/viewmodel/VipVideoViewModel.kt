/*
 * Fetches the VIP list for the current car category and publishes one price from it through
 * LiveData, which only this class can replace.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.UserSettings as CarTypeHelper
import java.util.HashMap

class VipVideoViewModel : BaseViewModel<ApiRepository>() {

    var priceLiveData = MutableLiveData<String>()
        private set

    fun loadVipList(){
        viewModelScope.launch {
            val params = HashMap<String,Any>()
            val carType = CarTypeHelper.getCarType()
            params["categoryId"]= carType.categoryId
            repository.vipList(params).success {
                for (item in it) {
                    val title = item.title
                    // A title must contain both "科二" and "科三". If several items match, the last
                    // one's price wins. A null price becomes "38". With no match, the LiveData is
                    // left unset.
                    if (title?.contains("科二") == true && title.contains("科三")) {
                        priceLiveData.value = item.price ?: "38"
                    }
                }
            }.defaultFailedAndError()
        }
    }


}
