/*
 * One video entry; position is its only mutable field, defaulting to 0.
 */
package com.ralterix.android.tools.widget.net

data class VideoItemBean(
    val title: String,
    val id: Int,
    val videoUrl: String,
    val coverUrl: String,
    val createTime: String,
    val classId: String,
    var position: Int = 0,
)
