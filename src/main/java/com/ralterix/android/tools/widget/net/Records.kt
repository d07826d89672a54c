/*
 * One wallpaper entry: its id, name, image url and category id.
 */
package com.ralterix.android.tools.widget.net

data class Records(
    val id: Int,
    val name: String,
    val url: String,
    val wallpaperClassId: Int,
)
