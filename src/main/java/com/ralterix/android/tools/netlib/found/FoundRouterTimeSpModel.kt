/*
 * Row data with a name, a Float process and a rate, kept by @Keep.
 */
package com.ralterix.android.tools.netlib.found

import androidx.annotation.Keep

@Keep
data class FoundRouterTimeSpModel(
    val name: String,
    val process: Float,
    val rate: String,
)
