package com.ralterix.android.tools.common

/**
 * A device on the local network; [isFacility] marks this device.
 */
data class NetWorkWifiRouteBean(
    var isFacility: Boolean,
    var ssid: String,
    var ip: String,
)
