/*
 * Passes the params map straight to the API service's vipList call, without request.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.drivingtest.repository.getApiService

internal suspend fun requestVipList(params: HashMap<String, Any>) = getApiService().vipList(params)
