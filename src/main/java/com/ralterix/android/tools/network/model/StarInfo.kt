/*
 * Item of getStarList: four strings read from JSON keys of the same name.
 */
package com.ralterix.android.tools.network.model

data class StarInfo(
    val name: String,
    val date: String,
    val manage: String,
    val attr: String,
)
