/*
 * Forwards the parameter map unchanged to apiService.doRegisterByMobile and returns its response
 * carrying a LoginInfoModel, with no local error handling.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import java.util.HashMap

suspend fun doRegisterByMobileRequest(params:HashMap<String,Any>): BaseResponse<LoginInfoModel> {
    return  apiService.doRegisterByMobile(params)
}
