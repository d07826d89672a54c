package unnamed

import android.graphics.Color
import android.widget.TextView

/**
 * Each call parses the colour again; #999999 has no alpha digits, so the grey is fully opaque.
 */
object TextStyles {
    /** The value column of the profile rows (the mobile number) is grey. */
    @JvmStatic fun apply(view: TextView) = view.setTextColor(Color.parseColor("#999999"))
}
