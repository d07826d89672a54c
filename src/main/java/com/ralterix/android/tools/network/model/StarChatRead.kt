/*
 * Reply of getStarChatRead: two independent Article lists from the same response.
 */
package com.ralterix.android.tools.network.model

data class StarChatRead(
    val article: List<Article>,
    val article2: List<Article>,
)
