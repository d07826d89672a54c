package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * dp and sp to px, read from the system display metrics as DisplayHelper does; the Int.dp
 * extensions and dpToPx functions below are the same conversion.
 */
object DimenUtils {
    /**
     * A getter, so every call reads the system metrics afresh rather than keeping a value from
     * class load.
     */
    private val metrics get() = Resources.getSystem().displayMetrics

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    @JvmStatic fun dpToPx(dp: Int): Int = (dp * metrics.density + 0.5f).toInt()
    /**
     * The Float form is left unrounded.
     */
    @JvmStatic fun dpToPx(dp: Float): Float = dp * metrics.density
    @JvmStatic fun dp(dp: Int) = dpToPx(dp)
    @JvmStatic fun dp(dp: Float) = dpToPx(dp)
    @JvmStatic fun dp2px(dp: Int) = dpToPx(dp)
    @JvmStatic fun dimenPx(dp: Int) = dpToPx(dp)
    @JvmStatic fun toPx(dp: Int) = dpToPx(dp)
    /**
     * Uses the given context's metrics, which can differ from the system metrics used elsewhere.
     */
    @JvmStatic fun toPx(dp: Int, context: Context) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun dpToPxF(dp: Float) = dpToPx(dp)
    @JvmStatic fun dpToPxFloat(dp: Float) = dpToPx(dp)
    /**
     * scaledDensity includes the user's font scale, so sp values grow with it.
     */
    @JvmStatic fun sp(sp: Int): Int = (sp * metrics.scaledDensity + 0.5f).toInt()
    @JvmStatic fun spToPx(sp: Int) = sp(sp)
    @JvmStatic fun getScreenWidth() = metrics.widthPixels
}

val Int.dp get() = DimenUtils.dpToPx(this)

fun Int.dp() = DimenUtils.dpToPx(this)

fun dpToPx(dp: Int) = DimenUtils.dpToPx(dp)

fun dpToPx(dp: Float) = DimenUtils.dpToPx(dp)

fun dpToPxInt(dp: Int) = DimenUtils.dpToPx(dp)
