/*
 * Sends a password change request and reports success to the screen through read-only LiveData.
 * updatePassword builds the request map and passes the repository result through success and
 * defaultFailedAndError, so only a successful call posts a value.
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

class SetPasswordViewModel : BaseViewModel<ApiRepository>() {
    private val passwordResult = MutableLiveData<Boolean>()
    val passwordResultLiveData: LiveData<Boolean> = passwordResult

    /** The same result under the name the password screen reads. */
    fun getPasswordResult(): LiveData<Boolean> = passwordResultLiveData

    fun updatePassword(etPassword1: String, etPassword2: String) {
       viewModelScope.launch {
           val map = HashMap<String, Any>().apply {
               put("oldPassword", "")
               put("newPassword", etPassword1)
               // Both new-password entries are sent exactly as given, and this method does not
               // compare them.
               put("confirmPassword", etPassword2)
           }
           repository.doCenterUpdatePassword(map)
                   .success {
                       // Nothing ever posts false, so observers get no value when the request
                       // fails.
                       passwordResult.value = true
                   } .defaultFailedAndError()
       }
    }
}
