/*
 * Holds one agreement entry: an icon of any type and its text.
 */
package com.jallenia.drivingtest.ui.main

import androidx.annotation.Keep

@Keep
data class AgreementModel(
    val icon: Any,
    val content: String
)
