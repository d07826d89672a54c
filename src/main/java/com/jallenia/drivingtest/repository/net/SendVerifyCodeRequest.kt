/*
 * Passes the params map straight to the API service's sendVerifyCode call, without request.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.drivingtest.repository.getApiService

internal suspend fun requestSendVerifyCode(params: HashMap<String, Any>) =
    getApiService().sendVerifyCode(params)
