package unnamed

import android.widget.EditText

object ViewUtils {
    /** A field that is not editable takes no focus and no typing; its text stays readable. */
    @JvmStatic fun setEditable(view: EditText, editable: Boolean) {
        // Only focus and cursor are switched, and the text is never cleared. Passing true again
        // restores typing.
        view.isFocusable = editable
        view.isFocusableInTouchMode = editable
        view.isCursorVisible = editable
    }
}
