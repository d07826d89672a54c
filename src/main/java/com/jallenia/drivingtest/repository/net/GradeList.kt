/*
 * Suspending fetch of grade list data, delegating entirely to apiService with the caller's
 * parameter map.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.TranscriptsBean
import java.util.HashMap

/**
 *获取成绩单
 */

suspend fun fetchGradeList(params: HashMap<String, Any>): BaseResponse<TranscriptsBean> {
    // The reply carries a single TranscriptsBean rather than a list.
    return apiService.getGradeList(params)
}
