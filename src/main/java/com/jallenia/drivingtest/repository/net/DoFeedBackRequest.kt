/*
 * Forwards the parameter map unchanged to apiService.doFeedBack and returns its untyped
 * BaseResponse as received.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import java.util.HashMap

suspend fun doFeedBackRequest(params:HashMap<String,Any>): BaseResponse<Any> {
    return  apiService.doFeedBack(params)
}
