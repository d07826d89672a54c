/*
 * Passes the params map straight to the API service's getVipStudyPlan call, without request.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.drivingtest.repository.getApiService

internal suspend fun requestVipStudyPlan(params: HashMap<String, Any>) =
    getApiService().getVipStudyPlan(params)
