package com.jallenia.drivingtest.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid or list: hSpace px between rows (horizontal gaps), vSpace
 * px between columns (vertical gaps), none at the outer edges. spanCount is the number of cells
 * across the scrolling direction.
 */
class GridDividerItemDecoration(
    private val spanCount: Int,
    private val hSpace: Int,
    private val vSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Assumes each item takes one cell, filled in adapter order. spanCount must be above zero,
        // or the modulo throws.
        val span = position % spanCount
        val line = position / spanCount
        // GridLayoutManager extends LinearLayoutManager, so grids are checked here too. Any other
        // layout manager gets the vertical rules.
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            // Lines are columns and spans are rows.
            outRect.top = span * hSpace / spanCount
            outRect.bottom = hSpace - (span + 1) * hSpace / spanCount
            outRect.left = if (line > 0) vSpace else 0
        } else {
            // A cell's right part and the next cell's left part always add up to vSpace. For
            // example, spanCount 3 and vSpace 30 give left/right 0/20, 10/10 and 20/0.
            outRect.left = span * vSpace / spanCount
            outRect.right = vSpace - (span + 1) * vSpace / spanCount
            // The first line gets no top gap, so the outer edge stays flush.
            outRect.top = if (line > 0) hSpace else 0
        }
    }
}
