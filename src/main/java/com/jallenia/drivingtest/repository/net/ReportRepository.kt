/*
 * Sends the IP report through the report API, wrapping the call in request so callers receive a
 * Result<ReportIpBean>.
 */
package com.jallenia.drivingtest.repository.net

import com.jallenia.base.net.Result
import com.jallenia.drivingtest.repository.bean.ReportIpBean
import com.jallenia.drivingtest.repository.getReportApi
import com.jallenia.drivingtest.repository.request

object ReportRepository {
    /**
     * The default creates a new empty map on every call that omits params.
     */
    suspend fun doReportIpReport(params: HashMap<String, Any> = HashMap()): Result<ReportIpBean> =
        request { getReportApi().doReportIpReport(params) }
}
