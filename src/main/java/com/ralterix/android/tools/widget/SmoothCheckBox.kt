/*
 * Paints a round check box itself in onDraw, using colors and a stroke width read once from styled
 * attributes. setChecked stores the state and invalidates the view, and the next draw fills the
 * circle and adds either a tick or a ring depending on that state.
 */
package com.ralterix.android.tools.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A round check box: a filled circle with a tick when checked, a ring when not.
 */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val colorChecked: Int
    private val colorTick: Int
    private val colorUnchecked: Int
    private val colorUncheckedStroke: Int
    private val strokeWidth: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var checked = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox)
        colorChecked = a.getColor(R.styleable.SmoothCheckBox_color_checked, 0xFF51D367.toInt())
        colorTick = a.getColor(R.styleable.SmoothCheckBox_color_tick, 0xFFFFFFFF.toInt())
        colorUnchecked = a.getColor(R.styleable.SmoothCheckBox_color_unchecked, 0xFFFFFFFF.toInt())
        colorUncheckedStroke = a.getColor(R.styleable.SmoothCheckBox_color_unchecked_stroke, 0xFFDFDFDF.toInt())
        // The fallback of 3 is used as raw pixels and is not scaled by screen density.
        strokeWidth = a.getDimension(R.styleable.SmoothCheckBox_stroke_width, 3f)
        a.recycle()
    }

    fun isChecked(): Boolean = checked

    /**
     * [animate] is accepted for callers; the change is drawn at once.
     */
    fun setChecked(checked: Boolean, animate: Boolean) {
        this.checked = checked
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The radius is pulled in by the stroke width so the centred stroke stays inside the view;
        // for example, a 48 by 40 view with stroke 3 gives centre (24, 20) and radius 17.
        val r = minOf(cx, cy) - strokeWidth
        paint.style = Paint.Style.FILL
        paint.color = if (checked) colorChecked else colorUnchecked
        canvas.drawCircle(cx, cy, r, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        if (checked) {
            paint.color = colorTick
            val path = Path()
            // The tick points scale with r; with r of 17, the tick starts 7.65 left of centre,
            // drops to the bend, then rises to the right.
            path.moveTo(cx - r * 0.45f, cy)
            path.lineTo(cx - r * 0.1f, cy + r * 0.35f)
            path.lineTo(cx + r * 0.45f, cy - r * 0.3f)
            canvas.drawPath(path, paint)
        } else {
            paint.color = colorUncheckedStroke
            canvas.drawCircle(cx, cy, r, paint)
        }
    }
}
