/*
 * Requests a tourist account through the repository in viewModelScope. On success the returned
 * login info is saved to UserSettings before onSuccess runs, and a failure or error result calls
 * onFail. Both callbacks default to doing nothing.
 */
package com.jallenia.drivingtest.ui.splash

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.failedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.UserSettings

class SplashViewModel : BaseViewModel<ApiRepository>() {

    /**
     * 游客模式注册
     */
    fun registerTourist(
        onSuccess: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        viewModelScope.launch {
            repository.doRegisterTourist().apply {
                success {
                    UserSettings.saveLoginInfo(it)
                    onSuccess.invoke()
                }.failedAndError { onFail.invoke() }
            }
        }
    }

}
