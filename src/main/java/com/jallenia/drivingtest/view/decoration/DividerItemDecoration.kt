/*
 * Reserves dividerHeight pixels under each item in getItemOffsets, then onDraw paints a #EDEDED
 * bar into that gap, spanning the width inside the list's left and right padding.
 */
package com.jallenia.drivingtest.view.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A 1px light line under every item.
 */
class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Half the density truncated to an integer, but at least 1: density 3.0 gives 1, 1.0 gives 0
     * and so 1, and 4.0 gives 2.
     */
    private val dividerHeight = maxOf(1, context.resources.displayMetrics.density.toInt() / 2)
    private val paint = Paint().apply { color = Color.parseColor("#EDEDED") }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The bar starts at the child's bottom edge, inside the space reserved by the offset.
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + dividerHeight, paint)
        }
    }
}
