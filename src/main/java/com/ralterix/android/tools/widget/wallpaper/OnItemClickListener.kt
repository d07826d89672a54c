/*
 * Callback for a tapped list item: its view, data and position.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(view: View, data: T, position: Int)
}
