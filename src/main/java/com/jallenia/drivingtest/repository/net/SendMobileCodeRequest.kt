/*
 * Passes the params map straight to the API service's sendMobileCode call, without request.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.drivingtest.repository.getApiService

internal suspend fun requestSendMobileCode(params: HashMap<String, Any>) =
    getApiService().sendMobileCode(params)
