/*
 * Draws section headers for a city list in a RecyclerView. getItemOffsets reserves sectionHeight
 * pixels above position 0 and above each item whose section differs from the previous item's.
 * onDraw paints a background strip and the section text into that gap, and onDrawOver paints a
 * pinned header for the first visible item at the top of the list. All three read the same cities
 * list, which callers can replace through the public var, while the paints and sizes are fixed at
 * construction from ThemeChecker.
 */
package com.jallenia.drivingtest.view.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import com.jallenia.drivingtest.repository.bean.City
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.common.ext.toColor
import unnamed.DimenUtils
import unnamed.ThemeChecker

/**
 * 城市RecyclerView分割线
 */
class SectionItemDecoration(context: Context, var cities: List<City>?) :
    RecyclerView.ItemDecoration() {

    /**
     * Branches are tested in order, so a theme that matches more than one check takes the first
     * matching colour.
     */
    private val backgroundColor: Int = if (ThemeChecker.isLightGrayStyle()) {
        Color.parseColor("#F7F7F7")
    } else if (ThemeChecker.isBlueStyle()) {
        Color.parseColor("#F8F8F8")
    } else if (ThemeChecker.isDarkTextStyle() || ThemeChecker.isCompactStyle()) {
       Color.parseColor("#F6F6F6")
    } else if (ThemeChecker.isLargeStyle()) {
       Color.parseColor("#FFF8F8F8")
    } else {
        Color.parseColor("#EDEDED")
    }

    /**
     * Height in pixels of both the reserved gap and the strip; the last branch is a raw pixel
     * count, not converted from dp.
     */
    private val sectionHeight: Int = if (ThemeChecker.isDarkTextStyle()) {
        DimenUtils.dpToPx(28)
    } else if (ThemeChecker.isLargeStyle()) {
        DimenUtils.dpToPx(34)
    } else if (ThemeChecker.isCompactStyle()) {
        DimenUtils.dpToPx(20)
    } else {
        50
    }

    /**
     * Pixel text size; the first and last branches are raw values, the others are converted from
     * sp.
     */
    private val textSize: Int = if (ThemeChecker.isBlueStyle()) {
        40
    } else if (ThemeChecker.isCompactStyle()){
        DimenUtils.spToPx(13)
    } else if (ThemeChecker.isDarkTextStyle()) {
        DimenUtils.spToPx(14)
    } else if (ThemeChecker.isLargeStyle()) {
        DimenUtils.spToPx(16)
    }else {
        30
    }

    private val textColor: Int = if (ThemeChecker.isBlueStyle()) {
        Color.parseColor("#00A5E5")
    } else if (ThemeChecker.isDarkTextStyle()) {
        Color.parseColor("#3D3D3D")
    } else if (ThemeChecker.isCompactStyle()) {
       "#111111".toColor()
    }else {
        Color.parseColor("#333333")
    }

    private var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var textBounds: Rect = Rect()

    /**
     * ThemeChecker is read only here, so a theme change later does not alter an existing
     * decoration.
     */
    init {
        backgroundPaint.color = backgroundColor
        textPaint.textSize = textSize.toFloat()
        if (ThemeChecker.isBlueStyle() || ThemeChecker.isDarkTextStyle() || ThemeChecker.isCompactStyle()) {
            textPaint.isFakeBoldText = true
        }
        textPaint.color = textColor
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A non-null section that differs from the previous item's section gets a gap, and a null
        // section gets a gap only at position 0. Example: sections A, A, B give gaps above
        // positions 0 and 2.
        val lp: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
        val position: Int = lp.viewLayoutPosition
        cities?.run {
            if (isEmpty()) return
            // A position outside the list, such as -1, leaves outRect unchanged.
            if (position <= size - 1 && position > -1) {
                if (position == 0) {
                    outRect.set(0, sectionHeight, 0, 0)
                } else {
                    cities!![position].section?.let {
                        if (it != cities!![position - 1].section) {
                            outRect.set(0, sectionHeight, 0, 0)
                        }
                    }
                }
            }
        }

    }

    /**
     * The strip ends at the child's top edge minus its top margin, so it fills exactly the gap
     * that getItemOffsets reserved.
     */
    private fun drawSectionHeader(
        c: Canvas,
        left: Int,
        right: Int,
        child: View,
        lp: RecyclerView.LayoutParams,
        position: Int) {
        var s = cities!![position].section
        // In the light-gray, large and compact styles the 热门城市 section draws nothing; in the other
        // styles it draws the strip with empty text.
        if ("热门城市" == s) {
            s = if (ThemeChecker.isLightGrayStyle() || ThemeChecker.isLargeStyle() || ThemeChecker.isCompactStyle()) {
                return
            } else {
                ""
            }
        }
        //画个矩形背景
        c.drawRect(
            left.toFloat(),
            (child.top - lp.topMargin - sectionHeight).toFloat(),
            right.toFloat(),
            (child.top - lp.topMargin).toFloat(),
            backgroundPaint
        )
        textPaint.getTextBounds(s, 0, s.length, textBounds)
        // Baseline is the strip bottom minus (sectionHeight/2 - textHeight/2); with sectionHeight
        // 50 and a text height of 20, it sits 15 px above the strip bottom.
        c.drawText(
            s,
            child.paddingLeft.toFloat(),
            (child.top - lp.topMargin - (sectionHeight / 2 - textBounds.height() / 2)).toFloat(),
            textPaint
        )
    }

    /**
     * Applies the same header rule as getItemOffsets, but only to the children currently attached.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        var left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight
        val childCount: Int = parent.childCount
        //遍历每个Item，分别获取它们的位置信息
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val lp: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            val position: Int = lp.viewLayoutPosition
            cities?.run {
                if (isEmpty()) return
                if (position <= size - 1 && position > -1) {
                    if (position == 0) {
                        drawSectionHeader(c, left, right, child, lp, position)
                    } else {
                        cities!![position].section?.let {
                            if (it != cities!![position - 1].section) {
                                drawSectionHeader(c, left, right, child, lp, position)
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager: LinearLayoutManager = parent.layoutManager as LinearLayoutManager
        // 获取可见范围内第一个条目的索引
        val position: Int = layoutManager.findFirstVisibleItemPosition()
        if (position < 0) return
        cities?.run {
            if (isEmpty()) return
            var s: String? = cities!![position].section
            val child: View = parent.findViewHolderForLayoutPosition(position)!!.itemView
            var flag = false
            if ("热门城市" == s) {
                s = if (ThemeChecker.isLightGrayStyle() || ThemeChecker.isLargeStyle() || ThemeChecker.isCompactStyle()) {
                    return
                } else {
                    ""
                }
            }
            // 下一个分组即将到达顶部时，将悬浮Header向上推
            if (position + 1 < size) {
                s?.let {
                    if (it != cities!![position + 1].section && child.height + child.top < sectionHeight) {
                        c.save()
                        flag = true
                        c.translate(0f, (child.height + child.top - sectionHeight).toFloat())
                    }
                }

            }
            c.drawRect(
                parent.paddingStart.toFloat(),
                parent.paddingTop.toFloat(),
                (parent.right - parent.paddingEnd).toFloat(),
                (parent.paddingTop + sectionHeight).toFloat(),
                backgroundPaint
            )

            textPaint.getTextBounds(s!!, 0, s.length, textBounds)
            c.drawText(
                s,
                child.paddingStart.toFloat(),
                (parent.paddingTop + sectionHeight - (sectionHeight / 2 - textBounds.height() / 2)).toFloat(),
                textPaint
            )

            // restore is called only when save was, which keeps the canvas save stack balanced.
            c.run {
                if (flag) {
                    restore()
                }
            }
        }

    }
}
