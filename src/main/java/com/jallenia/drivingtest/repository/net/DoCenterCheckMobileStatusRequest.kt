/*
 * Forwards the parameter map unchanged to apiService.doCenterCheckMobileStatus and returns its
 * response, typed with RegisterBean, without inspecting it first.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.RegisterBean
import java.util.HashMap

suspend fun doCenterCheckMobileStatusRequest(params:HashMap<String,Any>): BaseResponse<RegisterBean> {
    return  apiService.doCenterCheckMobileStatus(params)
}
