/*
 * Binds a phone number in three network steps. The first checks whether the number is registered,
 * the second sends a verification code only for an unregistered number, and bindMobile() submits
 * that code. Each step runs in viewModelScope. On success it posts true to its LiveData, so
 * observers only ever receive true; errors are handled by defaultFailedAndError.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.ApiRepository
import com.jallenia.drivingtest.repository.defaultFailedAndError
import com.jallenia.drivingtest.repository.success
import kotlinx.coroutines.launch
import unnamed.UserSettings

class BindMobileViewModel : BaseViewModel<ApiRepository>() {

    private val mutableSendCodeResult = MutableLiveData<Boolean>()
    val sendCodeResult: LiveData<Boolean> = mutableSendCodeResult

    private val mutableBindResult = MutableLiveData<Boolean>()
    val bindResult: LiveData<Boolean> = mutableBindResult

    /**
     * 校验手机号是否可绑定，未注册（register 为 0）时才发送验证码，否则提示已注册。
     */
    fun checkAndSendCode(phone: String) {
        viewModelScope.launch {
            // 校验手机号是否已注册（register=0 表示号码可用）
            val checkMap = HashMap<String, Any>()
            checkMap["mobile"] = phone
            repository.doCenterCheckMobileStatus(checkMap).success {
                // This map is built before the branch but is only used when the number is free.
                val sendCodeMap = HashMap<String, Any>()
                sendCodeMap["mobile"] = phone

                // isRegister is a nullable string. A null, non-numeric or non-zero value, such as
                // "1" or "", falls through to the toast.
                if (it.isRegister?.toIntOrNull() == 0) {

                    // 发送验证码，成功通知页面
                    repository.sendVerifyCode(sendCodeMap).success {
                        mutableSendCodeResult.value = true
                    }.defaultFailedAndError()
                } else {
                    ToastUtil.showShort("该手机号已注册")
                }

            }.defaultFailedAndError()


        }
    }

    fun bindMobile(phone: String, code: String) {
        viewModelScope.launch {
            // 绑定手机号，成功后更新本地保存的手机号
            val map = HashMap<String, Any>()
            map["mobile"] = phone
            map["verifyCode"] = code

            repository.bindingMobile(map).success {
                // The number is saved before bindResult fires, so observers that react to it
                // already find the new number in UserSettings.
                UserSettings.saveMobile(phone)
                mutableBindResult.value = true
            }.defaultFailedAndError()
        }
    }
}
