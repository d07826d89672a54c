/*
 * Routes the click listener, toggle and both setChecked forms through the one-argument setChecked,
 * which redraws and tells the listener only when the state really changes. onDraw derives stroke
 * and radius from the current size on each pass.
 */
package com.jallenia.base.view.checkbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/**
 * A round check box: an outlined circle, filled with a white tick when checked. A click toggles it.
 */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), Checkable {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean)
    }

    private var checked = false
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        isClickable = true
        setOnClickListener { toggle() }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        // Repeated calls with the same state return here, with no redraw and no listener call.
        if (this.checked == checked) return
        this.checked = checked
        invalidate()
        listener?.onCheckedChanged(this, checked)
    }

    /** Sets the state; there is no check animation, so [animate] changes nothing. */
    fun setChecked(checked: Boolean, animate: Boolean) {
        isChecked = checked
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For a 48 px square, stroke is 4 and radius 20, so the stroke's outer edge stays within
        // the 24 px half-width.
        val stroke = width / 12f
        val radius = minOf(width, height) / 2f - stroke
        val cx = width / 2f
        val cy = height / 2f
        paint.strokeWidth = stroke
        paint.style = if (checked) Paint.Style.FILL else Paint.Style.STROKE
        paint.color = if (checked) Color.parseColor("#2C77EF") else Color.parseColor("#DFDFDF")
        canvas.drawCircle(cx, cy, radius, paint)
        if (checked) {
            // Back to stroke so the tick draws as lines of the circle's stroke width.
            paint.style = Paint.Style.STROKE
            paint.color = Color.WHITE
            // With radius 20 the tick goes from (cx−10, cy) down to (cx−2.5, cy+6.7), then up to
            // (cx+10, cy−6.7).
            canvas.drawLine(cx - radius / 2, cy, cx - radius / 8, cy + radius / 3, paint)
            canvas.drawLine(cx - radius / 8, cy + radius / 3, cx + radius / 2, cy - radius / 3, paint)
        }
    }
}
