/*
 * Wraps a list of GRecord entries in one immutable value.
 */
package com.ralterix.android.tools.widget.wallpaper

data class GroupListModel(
    val records: List<GRecord>
)
