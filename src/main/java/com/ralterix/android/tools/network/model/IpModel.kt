/*
 * Reply of ipGetCity: the address with its province, city and provider strings.
 */
package com.ralterix.android.tools.network.model

data class IpModel(
    val ip: String,
    val province: String,
    val city: String,
    val isp: String,
)
