/*
 * Keeps an optional image URL for a traffic sign, and @Keep protects it from shrinking.
 */
package com.jallenia.drivingtest.ui.home.adapter

import androidx.annotation.Keep

@Keep
data class TrafficSignSimpleBean(
        val imgUrl: String?
)
