/*
 * Fetches traffic sign data as a list of TrafficSignResult by passing the caller's parameters to
 * apiService.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import java.util.HashMap

/**
 *交通标志数据获取
 */

suspend fun fetchTrafficSignList(params: HashMap<String, Any>): BaseResponse<List<TrafficSignResult>> {
    // Exceptions from the suspended call pass unchanged to the caller's coroutine.
    return apiService.getTrafficSignList(params)
}
