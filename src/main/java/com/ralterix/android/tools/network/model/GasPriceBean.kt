/*
 * Reply of todayOilPrice: one GasBean per province, keyed by fuel grade.
 */
package com.ralterix.android.tools.network.model

data class GasPriceBean(val list: List<GasBean>)
