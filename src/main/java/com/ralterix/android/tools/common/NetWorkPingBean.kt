/*
 * One probe's delay in ms, -1 when the probe failed.
 */
package com.ralterix.android.tools.common

data class NetWorkPingBean(
    var netDelay: Long,
)
