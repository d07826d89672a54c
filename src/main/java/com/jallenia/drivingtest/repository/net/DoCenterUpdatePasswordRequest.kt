/*
 * Passes the parameter map unchanged to apiService.doCenterUpdatePassword and returns its untyped
 * BaseResponse, with no local error handling.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import java.util.HashMap

suspend fun doCenterUpdatePasswordRequest(params:HashMap<String,Any>): BaseResponse<Any> {
    return  apiService.doCenterUpdatePassword(params)
}
