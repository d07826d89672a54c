/*
 * Draws a gauge: onDraw strokes a 270° track arc in the background colour starting at 135°, which
 * is lower left because Android angles run clockwise from 3 o'clock, then strokes a gradient arc
 * over it whose sweep is the percent share of 270°. Each setter stores its value and calls
 * invalidate so the next onDraw picks it up, and one Paint and one RectF are reused for every
 * draw.
 */
package com.jallenia.drivingtest.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * 仪表盘：a 270° arc, its background in the progress background colour and the part up to the
 * percent (0-100) shaded from the start colour to the end colour.
 */
class MyDashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var percent = 0
    private var progressBackground = Color.parseColor("#DBE6FF")
    private var startColor = Color.parseColor("#719DFF")
    private var endColor = Color.parseColor("#2568FD")

    fun setPercent(percent: Int) {
        // Clamped so the sweep stays within 0° to 270°: 150 becomes 100 and -5 becomes 0.
        this.percent = percent.coerceIn(0, 100)
        invalidate()
    }

    fun setProgressBackground(color: Int) {
        progressBackground = color
        invalidate()
    }

    fun setStartColor(color: Int) {
        startColor = color
        invalidate()
    }

    fun setEndColor(color: Int) {
        endColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke scales with the smaller side, so a 240×360 view gets a 20px stroke.
        val stroke = minOf(width, height) / 12f
        paint.strokeWidth = stroke
        // Inset by a whole stroke width although the stroke is centred on the oval's edge, so half
        // a stroke of margin is left; with width 240 and stroke 20 the oval runs from 20 to 220.
        oval.set(stroke, stroke, width - stroke, height - stroke)
        // A Paint's shader takes precedence over its colour, so the gradient from the previous
        // draw must be cleared before the track is painted.
        paint.shader = null
        paint.color = progressBackground
        canvas.drawArc(oval, 135f, 270f, false, paint)
        paint.shader = SweepGradient(width / 2f, height / 2f, intArrayOf(startColor, endColor), null)
        // The sweep is worked out in floating point: percent 50 gives 135°, and 33 gives 89.1°.
        canvas.drawArc(oval, 135f, 270f * percent / 100, false, paint)
    }
}
