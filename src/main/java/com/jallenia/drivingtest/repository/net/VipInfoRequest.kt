/*
 * Passes the params map straight to the API service's vipInfo call, without request.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.drivingtest.repository.getApiService

internal suspend fun requestVipInfo(params: HashMap<String, Any>) = getApiService().vipInfo(params)
