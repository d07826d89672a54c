/*
 * Forwards the parameter map unchanged to apiService.doCenterCheckMobileVerifyCode and returns its
 * BaseResponse, whose payload is untyped.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import java.util.HashMap

suspend fun doCenterCheckMobileVerifyCodeRequest(params:HashMap<String,Any>): BaseResponse<Any> {
    return  apiService.doCenterCheckMobileVerifyCode(params)
}
