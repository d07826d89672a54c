/*
 * Pairs a dayMonth string with TodayInHistoryBean entries, the items todayInHistory returns.
 */
package com.ralterix.android.tools.network.model

data class TodayInHistoryData(
    val dayMonth: String,
    val list: List<TodayInHistoryBean>,
)
