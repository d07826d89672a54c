/*
 * Forwards the parameter map unchanged to apiService.collectQuestion and returns its BaseResponse,
 * whose payload is untyped.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import java.util.HashMap

suspend fun collectQuestionRequest(params:HashMap<String,Any>): BaseResponse<Any> {
    return  apiService.collectQuestion(params)
}
