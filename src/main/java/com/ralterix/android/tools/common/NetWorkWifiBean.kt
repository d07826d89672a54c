/*
 * Mutable holder for a network's IP, intensity, link speed and netmask.
 */
package com.ralterix.android.tools.common

data class NetWorkWifiBean(
    var ip: String,
    var intensity: Int,
    var linkSpeed: Int,
    var netmask: String,
)
