/*
 * Immutable row of three strings, kept intact under code shrinking by @Keep.
 */
package com.ralterix.android.tools.netlib.found

import androidx.annotation.Keep

@Keep
data class FoundCitySpModel(
    val str1: String,
    val str2: String,
    val str3: String

)
