/*
 * Retrieves school class type list data by forwarding the caller's parameter map to apiService.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.DriverSchoolClassBean
import java.util.HashMap

/**
 *驾校班型列表
 */

suspend fun fetchSchoolClassTypeList(params: HashMap<String, Any>): BaseResponse<DriverSchoolClassBean> {
    // The caller keeps the HashMap, and this function neither reads nor changes it.
    return apiService.getSchoolClassTypeList(params)
}
