package unnamed

import android.app.Activity

/** Height of the system navigation bar, from the platform's navigation_bar_height dimen (0 if absent). */
object NavBarUtil {
    @JvmStatic
    fun getNavigationBarHeight(activity: Activity): Int {
        // Looked up by name because this dimen is not in the public R class; 0 means it was not
        // found.
        val id = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // Already in pixels: 48dp at a density of 3 gives 144.
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
