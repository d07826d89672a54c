/*
 * Draws a circular progress ring: a round-capped arc that starts at twelve o'clock and sweeps
 * clockwise, with a small stroked dot at its leading end. The constructor reads colors, stroke
 * width and a background drawable from styled attributes and builds the paints.
 * ThemeChecker.isRingStyle() picks between a drawable view background and a translucent full
 * circle painted behind the arc. setStateProgress starts a ValueAnimator whose updates write
 * sweepAngle and progress and invalidate, so onDraw repaints from those fields on every frame.
 * onMeasure keeps the view square so the arc stays circular.
 */
package com.jallenia.drivingtest.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.obsadex.drivingtest.R
import kotlin.math.cos
import kotlin.math.sin
import com.ralterix.android.tools.common.ext.getDrawable
import unnamed.DimenUtils
import kotlin.math.min
import unnamed.ThemeChecker

class MyCircularProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var arcPaint: Paint? = null
    private var backgroundPaint: Paint? = null
    private var animator: ValueAnimator? = null
    /**
     * Arc length in degrees, written only by updateProgress and read by onDraw.
     */
    private var sweepAngle = 0

    private var strokeWidth = 0f // progress bar width
    private var dotPaint: Paint? = null
    var progress = 0
        private set

    init {
        // 获取自定义属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.b)
        // Falls back to the bundled drawable when the attribute is absent.
        var drawable: Drawable? =
            array.getDrawable(R.styleable.c)
        if (drawable == null) {
            drawable = getDrawable(R.drawable.g1)
        }
        val progreedRingColor =
            array.getColor(R.styleable.d,
                Color.parseColor("#FF2B18")
            )
        val dotColor =
            array.getColor(R.styleable.f,
                Color.parseColor("#FF2B18")
            )
        // Defaults to 10dp, converted to pixels.
        strokeWidth =
            array.getDimension(R.styleable.e, DimenUtils.dp2px(10)
                .toFloat())

        // 设置背景
        if (!ThemeChecker.isRingStyle()) {
            background = drawable
        }

        // Every attribute must be read before recycling, because a recycled TypedArray cannot be
        // read again.
        array.recycle()

        // 创建点的画笔
        dotPaint = createPaint(dotColor)
        dotPaint?.let {
            // A fixed 6px outline that does not depend on strokeWidth, so the dot is drawn as a
            // small ring of radius strokeWidth/2.
            it.strokeWidth = 6f
            it.style = Paint.Style.STROKE
        }

        // 创建弧线画笔
        arcPaint = createPaint(progreedRingColor)
        arcPaint?.let {
            it.strokeWidth = strokeWidth
            it.style = Paint.Style.STROKE
            it.color = progreedRingColor
            it.strokeCap = Paint.Cap.ROUND
        }


        // backgroundPaint exists only in ring style, and onDraw dereferences it under the same
        // check, so both checks must agree.
        if (ThemeChecker.isRingStyle()) {
            backgroundPaint = Paint()
            backgroundPaint?.let {
                it.isAntiAlias = true
                it.color = Color.parseColor("#80FFFFFF")
                it.strokeWidth = strokeWidth
                it.style = Paint.Style.STROKE
            }
        }

    }

    private fun createPaint(color: Int): Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = color
        return paint
    }

    // 启动扇形动画
    private fun startSweepAnimation(targetProgress: Int) {
        // Each call cancels the previous animator before starting a new one.
        animator?.cancel()
        // The animated float rises to 1 and acts as the fraction of the target that has been
        // reached.
        animator = ValueAnimator.ofFloat(1f)
        animator?.let {
            // Longer sweeps last longer: a target of 50 gives 3000*50/100 = 1500 ms, and a target
            // of 0 gives 0 ms.
            it.duration = 3000 * targetProgress / 100.toLong() // 根据progess计算总共动画持续时间
            it.interpolator = DecelerateInterpolator() // 设置插值器(初始比较快，后面比较慢)
            it.addUpdateListener { animation: ValueAnimator ->
                updateProgress(
                    targetProgress,
                    animation
                )
            }
            it.start()
        }
    }

    private fun updateProgress(targetProgress: Int, animation: ValueAnimator) {
        val currentProgress = animation.animatedValue as Float
        // Integer division runs before the float multiply: a target of 75 gives 27000/100 = 270,
        // and at a fraction of 0.5 the sweep is 135 degrees.
        sweepAngle = (targetProgress * 360 / 100 * currentProgress).toInt()
        progress = (currentProgress * 100).toInt()
        invalidate()
    }

    // 绘制自定义的进度条
    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Insets the arc's bounds by half the stroke so the stroke is not clipped at the view
        // edges.
        val left = 0 + strokeWidth / 2
        val top = 0 + strokeWidth / 2
        val right = width - strokeWidth / 2
        val bottom = height - strokeWidth / 2


        if (ThemeChecker.isRingStyle()) {
            // 绘制背景圆圈
            val centerX = width / 2.toFloat()
            val centerY = height / 2.toFloat()
            // Uses only the width, which depends on onMeasure having made the view square.
            val radius = (width - strokeWidth) / 2
            canvas.drawCircle(centerX, centerY, radius, backgroundPaint!!)
        }

        // 绘制弧形进度
        canvas.drawArc(
            left,
            top,
            right,
            bottom,
            -90f,
            sweepAngle.toFloat(),
            false,
            arcPaint!!
        )

        // 计算点的位置
        val dotX =
            width / 2 + (width / 2 - strokeWidth / 2 - 2.0f) * cos((sweepAngle - 90) * Math.PI / 180)
        // The dot sits on a circle 2px inside the arc's centerline, at the sweep end shifted by
        // -90 degrees. A sweepAngle of 0 gives cos = 0 and sin = -1, which puts the dot at top
        // center.
        val dotY =
            width / 2 + (width / 2 - strokeWidth / 2 - 2.0f) * sin((sweepAngle - 90) * Math.PI / 180)

        canvas.drawCircle(
            dotX.toFloat(),
            dotY.toFloat(), strokeWidth / 2, dotPaint!!
        )
    }

    // 重写onMeasure保证宽高相等
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Both sides take the smaller measured size: 300x200 becomes 200x200.
        setMeasuredDimension(min(widthSize, heightSize), min(widthSize, heightSize))
    }


    /**
     * Each call restarts the sweep from zero toward the new target.
     */
    fun setStateProgress(progress: Int) {
        startSweepAnimation(progress)
    }
}
