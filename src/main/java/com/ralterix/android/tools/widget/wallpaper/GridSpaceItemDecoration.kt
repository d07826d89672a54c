package com.ralterix.android.tools.widget.wallpaper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An even gap of [space] px around every item.
 */
class GridSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Half of space goes on every side, so neighbours meet at a full space while the outer
        // edges get only half. An odd space loses 1 px: 9 gives 4 + 4 = 8.
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
