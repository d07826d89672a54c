/*
 * Looks up questions by classify parameters through apiService, returning a SubjectIdResult
 * response.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.SubjectIdResult
import java.util.HashMap

/**
 *根据分类获取题目
 */

suspend fun fetchQuestionByClassify(params: HashMap<String, Any>): BaseResponse<SubjectIdResult> {
    // Which keys the map needs is decided by apiService, not by this function.
    return apiService.getQuestionByClassify(params)
}
