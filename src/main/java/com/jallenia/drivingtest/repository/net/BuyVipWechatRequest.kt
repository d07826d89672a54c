/*
 * Suspending pass-through that hands the caller's parameter map unchanged to
 * apiService.buyVipWechat and returns its VipPayWechatBean response as received.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.repository.apiService
import com.jallenia.drivingtest.repository.bean.VipPayWechatBean
import java.util.HashMap

suspend fun buyVipWechatRequest(params:HashMap<String,Any>): BaseResponse<VipPayWechatBean> {
    return  apiService.buyVipWechat(params)
}
