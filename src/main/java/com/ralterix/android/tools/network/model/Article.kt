/*
 * Item of getArticleData lists and of both StarChatRead lists; fields mirror JSON keys.
 */
package com.ralterix.android.tools.network.model

data class Article(
    val type: String,
    val title: String,
    val date: String,
    val content: String,
    val image: String,
)
