/*
 * Holds a wallpaper list entry's class identifier and display title.
 */
package com.ralterix.android.tools.widget.emoticons

data class BaseWallpaperListModel(
    val classId: String,
    val title: String
)
