/*
 * Builds its star ImageViews once from the styled attributes, then paints them through the rating
 * setter, which runs again on every later assignment. Each star gets the empty drawable, the
 * filled one, or, for a fractional share, a layer of the empty drawable under a horizontally
 * clipped copy of the filled one.
 */
package com.ralterix.android.tools.widget

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of stars showing [rating] out of srb_numStars, a fraction as that part of a star; placeholder stars where no srb_drawable* is given.
 */
class BaseRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Resolved in init, with fallback star drawables when the attributes are absent; the same
     * instances are set into every star view.
     */
    private val emptyDrawable: Drawable?
    private val filledDrawable: Drawable?

    var rating: Float = 0f
        set(value) {
            field = value
            for (i in 0 until childCount) {
                val part = (value - i).coerceIn(0f, 1f) // this star's share: a fraction fills that part of it
                (getChildAt(i) as ImageView).setImageDrawable(when (part) {
                    // These are exact matches. For example, rating 2.5 over five stars gives
                    // shares 1, 1, 0.5, 0, 0, so the third star clips the filled drawable at level
                    // 5000 of 10000.
                    1f -> filledDrawable
                    0f -> emptyDrawable
                    else -> LayerDrawable(arrayOf(emptyDrawable, ClipDrawable(filledDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
                        .apply { level = (part * 10000).toInt() }))
                })
            }
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar)
        val numStars = a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5)
        val starWidth = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, LayoutParams.WRAP_CONTENT)
        val starHeight = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starHeight, LayoutParams.WRAP_CONTENT)
        val starPadding = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, 0)
        emptyDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableEmpty) ?: context.getDrawable(R.drawable.tools_star_empty)
        filledDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableFilled) ?: context.getDrawable(R.drawable.tools_star_filled)
        val initial = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0f)
        a.recycle()
        // The stars must exist before rating is assigned below, because the setter only walks the
        // current children.
        repeat(numStars) {
            addView(ImageView(context).apply { setPadding(starPadding, starPadding, starPadding, starPadding) },
                LayoutParams(starWidth, starHeight))
        }
        rating = initial
    }
}
