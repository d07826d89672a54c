/*
 * Reply of getMobileInfo: province, city and operator strings for a number.
 */
package com.ralterix.android.tools.network.model

data class PhoneNumberModel(
    val province: String,
    val city: String,
    val operator: String,
)
