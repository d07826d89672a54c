/*
 * Forwards the parameter map unchanged to apiService.classifyPractice and returns its response,
 * whose payload is a list of ClassifyPracticeBean, without further handling.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import java.util.HashMap

suspend fun classifyPracticeRequest(params:HashMap<String,Any>): BaseResponse<List<ClassifyPracticeBean>> {
    return  apiService.classifyPractice(params)
}
