package com.jallenia.drivingtest.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.net.Result
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.LoginSuccessEvent
import unnamed.UserSettings

/**
 * Phone login: sends the SMS code (no login needed) and logs in with phone and code; WeChat login
 * with the code of WeChat's auth reply. The phone events post only true, and only on success;
 * failures go to defaultFailedAndError.
 */
class SmsLoginActivityViewModel : BaseViewModel<ApiRepository>() {

    private val _codeSentEvent = MutableLiveData<Boolean>()
    val codeSentEvent: LiveData<Boolean> = _codeSentEvent

    private val _loginSuccessEvent = MutableLiveData<Boolean>()
    val loginSuccessEvent: LiveData<Boolean> = _loginSuccessEvent

    private val _wechatLoginEnded = MutableLiveData<Boolean>()
    /** Posted once a WeChat login has the server's answer, whatever it was: true when it logged in. */
    val wechatLoginEnded: LiveData<Boolean> = _wechatLoginEnded

    fun sendSmsCode(phone: String) {
        viewModelScope.launch {
            // The repository takes its parameters as a HashMap<String, Any>.
            val params = HashMap<String, Any>()
            params["mobile"] = phone
            repository.sendVerifyCode(params).success {
                // value is set directly, not posted, because viewModelScope runs on the main
                // thread.
                _codeSentEvent.value = true
            }.defaultFailedAndError()
        }
    }

    fun login(phone: String, code: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["mobile"] = phone
            params["verifyCode"] = code
            repository.doRegisterByMobile(params).success {
                // The login is stored before anyone hears of it, so subscribers see the new session.
                UserSettings.saveLoginInfo(it)
                EventBus.getDefault().post(LoginSuccessEvent())
                _loginSuccessEvent.value = true
            }.defaultFailedAndError()
        }
    }

    /** WeChat login with the code of WeChat's auth reply; a success is stored and told as the phone login's. */
    fun loginByWechat(code: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["code"] = code
            // There is no separate success LiveData here; LoginSuccessEvent and wechatLoginEnded
            // carry the outcome.
            val reply = repository.doRegisterByWechat(params).success {
                UserSettings.saveLoginInfo(it)
                EventBus.getDefault().post(LoginSuccessEvent())
            }.defaultFailedAndError()
            // This is set after both the success and the failure handlers, so every attempt ends
            // with an answer: false for anything but Result.Success.
            _wechatLoginEnded.value = reply is Result.Success
        }
    }
}
