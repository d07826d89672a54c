package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Captures a view as it is drawn now, e.g. the score card to be shared. */
class ScreenshotHelper private constructor() {

    /** Null while the view has not been laid out (no size). */
    fun capture(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    companion object {
        val instance = ScreenshotHelper()
    }
}
