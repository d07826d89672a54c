package unnamed

import android.graphics.Typeface
import android.widget.TextView

/**
 * Tab title weight: the selected tab is bold, the other normal, as the tabs styled in place are.
 * The text-size tab style calls applyFirstTab on the first tab and applySecondTab on the second
 * whichever is selected.
 */
object TabStyle {
    /**
     * Typeface.DEFAULT replaces any custom font the tab had.
     */
    @JvmStatic fun select(tab: TextView) = tab.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
    @JvmStatic fun deselect(tab: TextView) = tab.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    /**
     * The first tab is always bold and the second normal, whichever tab is selected.
     */
    @JvmStatic fun applyFirstTab(tab: TextView) = select(tab)
    @JvmStatic fun applySecondTab(tab: TextView) = deselect(tab)
}

/**
 * markSelected and markUnselected are Kotlin forms of select and deselect.
 */
fun TextView.markSelected() = TabStyle.select(this)

fun TextView.markUnselected() = TabStyle.deselect(this)
