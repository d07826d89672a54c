/*
 * Reply of getStarTips: a single text string read from key "text".
 */
package com.ralterix.android.tools.network.model

data class StarTips(val text: String)
