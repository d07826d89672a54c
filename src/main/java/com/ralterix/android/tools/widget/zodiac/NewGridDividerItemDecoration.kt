package com.ralterix.android.tools.widget.zodiac

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of [rowSpacing] px between rows and [columnSpacing] px between the [spanCount] columns,
 * none at the outer edges.
 */
class NewGridDividerItemDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Example with spanCount 3 and columnSpacing 30: lefts are 0, 10 and 20, rights 20, 10 and
        // 0. Every column gives up 20 px, so widths stay equal and each inner gap is 30.
        outRect.left = column * columnSpacing / spanCount
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        // Items in the first row get no top gap.
        if (position >= spanCount) outRect.top = rowSpacing
    }
}
