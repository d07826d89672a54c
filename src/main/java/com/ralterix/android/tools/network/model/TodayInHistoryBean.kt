/*
 * One entry of todayInHistory's ArrayList: a date string and a title.
 */
package com.ralterix.android.tools.network.model

data class TodayInHistoryBean(
    val date: String,
    val title: String,
)
