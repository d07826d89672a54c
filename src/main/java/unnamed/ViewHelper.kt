package unnamed

import android.graphics.Paint
import android.widget.TextView

object ViewHelper {
    /** The original price beside a plan's price is struck through. */
    @JvmStatic fun prepareView(view: TextView) {
        // The flag is ORed in, so other paint flags stay set and a second call changes nothing.
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
