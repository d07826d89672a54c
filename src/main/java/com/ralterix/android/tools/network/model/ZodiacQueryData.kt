/*
 * Reply of zodiacQuery: a name and seven strings named after their JSON keys.
 */
package com.ralterix.android.tools.network.model

data class ZodiacQueryData(
    val name: String,
    val fw: String,
    val sz: String,
    val xyh: String,
    val sc: String,
    val ys: String,
    val sy: String,
    val aq: String,
)
