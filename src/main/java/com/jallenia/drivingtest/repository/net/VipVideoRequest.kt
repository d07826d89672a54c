/*
 * Passes the params map straight to the API service's getVipVideo call, without request.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.drivingtest.repository.getApiService

internal suspend fun requestVipVideo(params: HashMap<String, Any>) = getApiService().getVipVideo(params)
