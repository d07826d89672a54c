package com.jallenia.drivingtest.extension

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.DecorationType
import unnamed.DimenUtils

/**
 * Empty gaps of one size between the items: between rows and columns for the GRID type or a grid
 * layout, else after each item but the last along the list.
 */
class DefaultDecoration : RecyclerView.ItemDecoration() {
    /**
     * The gap in pixels, 1 until setDivider.
     */
    private var size = 1
    var type: DecorationType? = null

    fun setDivider(width: Int, dp: Boolean) {
        size = if (dp) DimenUtils.dpToPx(width) else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as ones being removed, get no offset.
        if (position < 0) return
        val manager = parent.layoutManager
        if (type == DecorationType.GRID || manager is GridLayoutManager) {
            // The GRID type on a non-grid manager counts as one column.
            val span = (manager as? GridLayoutManager)?.spanCount ?: 1
            val column = position % span
            // Splits the gap so every column loses the same width. With span 2 and size 10, column
            // 0 gets left 0 and right 5; column 1 gets left 5 and right 0.
            outRect.left = column * size / span
            outRect.right = size - (column + 1) * size / span
            // The first row gets no top gap.
            if (position >= span) outRect.top = size
        } else if (position < state.itemCount - 1) {
            if ((manager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) outRect.right = size else outRect.bottom = size
        }
    }
}
