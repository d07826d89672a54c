/*
 * Requests driving license data from apiService with the caller's parameter map, in a single
 * suspending call.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import java.util.HashMap

/**
 *驾照数据获取
 */

suspend fun fetchDrivingLicense(params: HashMap<String, Any>): BaseResponse<List<DrivingLicenseBean>> {
    // The list inside BaseResponse is handed back exactly as apiService returns it.
    return apiService.getDrivingLicense(params)
}
