package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Puts a drawable resource on one side of a TextView, replacing its compound drawables. The icon
 * names (setDrawable, setDrawableRes) go on the left, the footer arrows (setCompoundDrawable) on
 * the right.
 */
object DrawableUtils {
    /**
     * The zeros clear the other three sides; passing 0 as id clears them all.
     */
    @JvmStatic fun setLeftDrawable(view: TextView, @DrawableRes id: Int) = view.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
    @JvmStatic fun setRightDrawable(view: TextView, @DrawableRes id: Int) = view.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
    @JvmStatic fun setDrawable(view: TextView, @DrawableRes id: Int) = setLeftDrawable(view, id)
    @JvmStatic fun setDrawableRes(view: TextView, @DrawableRes id: Int) = setLeftDrawable(view, id)
    @JvmStatic fun setCompoundDrawable(view: TextView, @DrawableRes id: Int) = setRightDrawable(view, id)
}

/**
 * Uses the absolute left side, so the icon stays on the left in right-to-left layouts too.
 */
fun TextView.setStartDrawable(@DrawableRes id: Int) = DrawableUtils.setLeftDrawable(this, id)

fun TextView.setEndDrawable(@DrawableRes id: Int) = DrawableUtils.setRightDrawable(this, id)

/**
 * Removes all four compound drawables at once.
 */
fun TextView.clearIconDrawable() = setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
