/*
 * Forwards the parameter map unchanged to apiService.doCommonGetPutObjectSts and returns its
 * OssTokenBean response; any exception from that call reaches the caller.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.OssTokenBean
import java.util.HashMap

suspend fun doCommonGetPutObjectStsRequest(params:HashMap<String,Any>): BaseResponse<OssTokenBean> {
    return  apiService.doCommonGetPutObjectSts(params)
}
