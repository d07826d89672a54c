/*
 * Fetches MyWrong data; note the delegate is apiService.getMyErrors, not a method with a matching
 * name.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.QidsBean
import java.util.HashMap

/**
 *我的错题数据获取
 */

suspend fun fetchMyWrong(params: HashMap<String, Any>): BaseResponse<QidsBean> {
    // Nothing is checked or transformed before the response is returned.
    return apiService.getMyErrors(params)
}
