/*
 * Passes the params map straight to the API service's updateQuestionBank call, without request.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.drivingtest.repository.getApiService

internal suspend fun requestUpdateQuestionBank(params: HashMap<String, Any>) =
    getApiService().updateQuestionBank(params)
