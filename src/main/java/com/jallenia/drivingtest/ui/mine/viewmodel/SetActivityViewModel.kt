/*
 * Registers a tourist account and removes the current account, reporting each outcome to the UI
 * through two Boolean LiveData fields that callers observe through the getters. Both flows run in
 * viewModelScope and call ApiRepository. On success they store the returned login data in
 * UserSettings before posting true. unregister chains two requests: tourist registration runs only
 * after removal succeeds, so the app ends up signed in as a new tourist.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.failedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.UserSettings

class SetActivityViewModel : BaseViewModel<ApiRepository>() {

    /**
     * Only ever set to true; a failed registration goes to defaultFailedAndError and posts
     * nothing.
     */
    private val registerResult = MutableLiveData<Boolean>()
    private val unregisterResult = MutableLiveData<Boolean>()

    fun getRegisterResult(): MutableLiveData<Boolean> = registerResult

    fun getUnregisterResult(): MutableLiveData<Boolean> = unregisterResult

    fun register() {
        viewModelScope.launch {
            val result = repository.doRegisterTourist()
            result.success { data ->
                UserSettings.setLoginInfo(data)
                registerResult.value = true
            }.defaultFailedAndError()
        }
    }

    fun unregister() {
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
            }
            repository.unregister(params)
                .success { _ ->
                    // Once the account is removed, sign in again as a tourist
                    val result1 = repository.doRegisterTourist()
                    result1.success { data ->
                        UserSettings.setLoginInfo(data)
                        ToastUtil.showShort("注销成功")
                        // Either failure branch posts false and shows a toast, so one observer
                        // covers both the removal and the re-registration step.
                        unregisterResult.value = true
                    }.failedAndError {
                        ToastUtil.showShort("注销失败")
                        unregisterResult.value = false
                    }
                }.failedAndError {
                    ToastUtil.showShort("注销失败")
                    unregisterResult.value = false
                }
        }
    }
}
