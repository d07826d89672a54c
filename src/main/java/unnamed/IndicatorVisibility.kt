package unnamed

import android.view.View

/** Visibility helpers for views; the View extensions below do the same. */
object IndicatorVisibility {
    @JvmStatic fun show(view: View) { view.visibility = View.VISIBLE }
    /**
     * visible and gone are other names for show and hide.
     */
    @JvmStatic fun visible(view: View) = show(view)
    /**
     * GONE also frees the view's space in the layout; invisible keeps that space.
     */
    @JvmStatic fun hide(view: View) { view.visibility = View.GONE }
    @JvmStatic fun gone(view: View) = hide(view)
    @JvmStatic fun invisible(view: View) { view.visibility = View.INVISIBLE }

    /** Option icons: the right/wrong result and the option letter are shown, the plain style has none. */
    @JvmStatic fun applyResultStyle(icon: View) = show(icon)
    @JvmStatic fun applyLetterStyle(icon: View) = show(icon)
    @JvmStatic fun applyPlainStyle(icon: View) = hide(icon)
    /**
     * update only makes the label visible and changes nothing else.
     */
    @JvmStatic fun update(label: View) = show(label)
}

fun View.show() = IndicatorVisibility.show(this)

fun View.visible() = IndicatorVisibility.show(this)

fun View.hide() = IndicatorVisibility.hide(this)

fun View.gone() = IndicatorVisibility.hide(this)

fun View.invisible() = IndicatorVisibility.invisible(this)
