/*
 * Fetches skill video entries as a list inside BaseResponse, delegating the whole request to
 * apiService.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.SkillVideoBean
import java.util.HashMap

/**
 *获取技巧视频
 */

suspend fun fetchSkillVideo(params: HashMap<String, Any>): BaseResponse<List<SkillVideoBean>> {
    // An empty list is returned as it is, with no special handling.
    return apiService.getSkillVideo(params)
}
