package unnamed

import android.graphics.Typeface
import android.widget.TextView

/**
 * Uses Typeface.DEFAULT in bold, so any custom typeface set on the title is replaced.
 */
object ViewExt {
    /** The page title in the black-header style is bold. */
    @JvmStatic fun applyTitleStyle(title: TextView) = title.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
}
