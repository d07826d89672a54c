/*
 * Fetches driver school room data by passing the caller's parameter map straight to apiService in
 * one suspending call.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.DriverSchoolRoomBean
import java.util.HashMap

/**
 *驾校房间列表数据获取
 */

suspend fun fetchDriverSchoolRoomList(params: HashMap<String, Any>): BaseResponse<DriverSchoolRoomBean> {
    // Callable only from a coroutine or another suspend function, since the call suspends.
    return apiService.getDriverSchoolRoomList(params)
}
