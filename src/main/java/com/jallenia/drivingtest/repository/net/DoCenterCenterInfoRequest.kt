/*
 * Suspends while apiService.doCenterCenterInfo handles the unchanged parameter map, then returns
 * its CenterInfoBean response without checking or transforming it.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.CenterInfoBean
import java.util.HashMap

suspend fun doCenterCenterInfoRequest(params:HashMap<String,Any>): BaseResponse<CenterInfoBean> {
    return  apiService.doCenterCenterInfo(params)
}
