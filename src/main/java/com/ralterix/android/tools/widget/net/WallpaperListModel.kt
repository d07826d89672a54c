/*
 * Wallpaper reply: records is the list of Records entries.
 */
package com.ralterix.android.tools.widget.net

data class WallpaperListModel(val records: List<Records>)
