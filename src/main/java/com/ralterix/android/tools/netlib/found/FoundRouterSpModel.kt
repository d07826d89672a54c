/*
 * Holds one row's image resource id, name, start value and point text.
 */
package com.ralterix.android.tools.netlib.found

import androidx.annotation.Keep

@Keep
data class FoundRouterSpModel(
    val img: Int,
    val name: String,
    val start: Float,
    val point: String
)
