/*
 * Spaces grid items apart and paints those spaces in one color. getItemOffsets splits the
 * horizontal gap by column and adds a top gap after the first row; onDraw asks it again for each
 * visible child and fills that child's left, right and top strips.
 */
package com.ralterix.android.tools.common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of [rowSpace] px between columns and [columnSpace] px between rows of a grid, filled with
 * [color].
 */
class GridDividerItemDecoration(
    private val rowSpace: Int,
    private val columnSpace: Int,
    @ColorInt color: Int,
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    /**
     * A layout manager that is not a grid counts as one column, so items get no side gaps and only
     * the top gap.
     */
    private fun spanCount(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = spanCount(parent)
        val column = position % spanCount
        // With three columns and rowSpace 30, column 0 gets 0 and 20, column 1 gets 10 and 10, and
        // column 2 gets 20 and 0, so each gap between neighbours adds up to 30.
        outRect.left = column * rowSpace / spanCount
        outRect.right = rowSpace - (column + 1) * rowSpace / spanCount
        if (position >= spanCount) outRect.top = columnSpace
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val rect = Rect()
            getItemOffsets(rect, child, parent, state)
            c.drawRect((child.left - rect.left).toFloat(), (child.top - rect.top).toFloat(),
                child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), (child.top - rect.top).toFloat(),
                (child.right + rect.right).toFloat(), child.bottom.toFloat(), paint)
            c.drawRect((child.left - rect.left).toFloat(), (child.top - rect.top).toFloat(),
                (child.right + rect.right).toFloat(), child.top.toFloat(), paint)
        }
    }
}
