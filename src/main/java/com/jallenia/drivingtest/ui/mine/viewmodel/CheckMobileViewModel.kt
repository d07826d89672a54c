/*
 * Drives a phone check in two steps over ApiRepository: one call asks the server to send a code to
 * a number, and another submits that number with the code. Each call runs in viewModelScope, posts
 * true to a LiveData when the request succeeds, and hands any failure to defaultFailedAndError.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch

class CheckMobileViewModel : BaseViewModel<ApiRepository>() {
    /**
     * Only true is ever posted here, so an observer sees no value until a request succeeds and
     * gets no value on failure.
     */
    private val _verifyResult = MutableLiveData<Boolean>()
    val verifyResult: LiveData<Boolean> = _verifyResult

    private val _sendResult = MutableLiveData<Boolean>()
    val sendResult: LiveData<Boolean> = _sendResult

    fun submitVerifyCode(phone: String, code: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["mobile"] = phone
            params["verifyCode"] = code
            repository.doCenterCheckMobileVerifyCode(map = params)
                .success {
                    _sendResult.value = true
                }
                .defaultFailedAndError()
        }
    }

    fun sendCode(phone: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["mobile"] = phone
            repository.sendMobileCode(map = params)
                .success {
                    _verifyResult.value = true
                }
                .defaultFailedAndError()
        }
    }
}
