package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.bean.CenterInfoBean
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.failedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.UserSettings

/**
 * 个人中心: the server's profile, the nickname change, and the two ways out of the account. The
 * account is removed on the server (center/unregister) and the device signs in again as a tourist,
 * as on the settings screen.
 */
class PersonActivityViewModel : BaseViewModel<ApiRepository>() {

    /** The profile from center/mineInfo. */
    val centerInfo = MutableLiveData<CenterInfoBean>()

    /** The result of logout(): true once the tourist session is saved, false on a failure. */
    val exitState = MutableLiveData<Boolean>()

    /** A nickname the server has accepted. */
    val nickname = MutableLiveData<String>()

    /** Posted once cancelAccount() has finished, so the screen can close. */
    val finishState = MutableLiveData<Boolean>()

    fun requestCenterInfo() {
        viewModelScope.launch {
            repository.doCenterCenterInfo(HashMap())
                .success { centerInfo.value = it }
                .defaultFailedAndError()
        }
    }

    fun updateNickname(name: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["nickname"] = name
            // On success the name that was sent is posted, not a value read back from the server.
            repository.doCenterUpdateInfo(params)
                .success { nickname.value = name }
                .defaultFailedAndError()
        }
    }

    fun logout() {
        // logout and cancelAccount differ only in which LiveData receives the result.
        unregister(exitState)
    }

    fun cancelAccount() {
        unregister(finishState)
    }

    private fun unregister(result: MutableLiveData<Boolean>) {
        viewModelScope.launch {
            repository.unregister(HashMap())
                .success {
                    // A tourist session is registered only after the server has removed the
                    // account, and it replaces the stored login.
                    repository.doRegisterTourist()
                        .success { data ->
                            UserSettings.setLoginInfo(data)
                            ToastUtil.showShort("注销成功")
                            result.value = true
                        }.failedAndError {
                            ToastUtil.showShort("注销失败")
                            result.value = false
                        }
                }.failedAndError {
                    ToastUtil.showShort("注销失败")
                    result.value = false
                }
        }
    }
}
