/*
 * Requests traffic sign categories from apiService, returning TrafficSignBean items in a
 * BaseResponse list.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import java.util.HashMap

/**
 *交通标志分类
 */

suspend fun fetchTrafficSignCategory(params: HashMap<String, Any>): BaseResponse<List<TrafficSignBean>> {
    // The element type differs from fetchTrafficSignList, which returns TrafficSignResult items
    // instead.
    return apiService.getTrafficSignCategory(params)
}
