/*
 * Forwards the parameter map unchanged to apiService.doCenterUpdateInfo and returns its untyped
 * BaseResponse directly.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import java.util.HashMap

suspend fun doCenterUpdateInfoRequest(params:HashMap<String,Any>): BaseResponse<Any> {
    return  apiService.doCenterUpdateInfo(params)
}
