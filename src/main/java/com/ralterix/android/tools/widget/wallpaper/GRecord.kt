/*
 * Immutable value holding a group's class id, id, name, picNum and url.
 */
package com.ralterix.android.tools.widget.wallpaper

data class GRecord(
    val groupClassId: Int,
    val id: Int,
    val name: String,
    val picNum: Int,
    val url: String
)
