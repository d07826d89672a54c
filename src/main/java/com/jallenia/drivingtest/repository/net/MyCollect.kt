/*
 * Fetches MyCollect data by forwarding the parameter map to apiService.getMyCollect without any
 * processing.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.QidsBean
import java.util.HashMap

/**
 *我的收藏数据获取
 */

suspend fun fetchMyCollect(params: HashMap<String, Any>): BaseResponse<QidsBean> {
    // Uses QidsBean as its result type, the same as fetchMyWrong.
    return apiService.getMyCollect(params)
}
