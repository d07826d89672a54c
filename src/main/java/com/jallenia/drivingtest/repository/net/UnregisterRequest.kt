/*
 * Passes the params map straight to the API service's unregister call, without request.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.drivingtest.repository.getApiService

internal suspend fun requestUnregister(params: HashMap<String, Any>) =
    getApiService().unregister(params)
