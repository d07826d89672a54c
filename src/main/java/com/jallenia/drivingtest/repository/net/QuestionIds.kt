/*
 * Fetches question id data as an IdsResult through one suspending apiService call.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.IdsResult
import java.util.HashMap

/**
 *获取习题id列表
 */

suspend fun fetchQuestionIds(params: HashMap<String, Any>): BaseResponse<IdsResult> {
    // There is no retry or error handling, so any exception reaches the caller.
    return apiService.getQuestionIds(params)
}
