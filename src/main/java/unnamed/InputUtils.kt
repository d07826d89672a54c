package unnamed

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

object InputUtils {
    /** Shows the password in clear text or as dots; the cursor stays at the end. */
    @JvmStatic fun setPasswordVisible(view: EditText, visible: Boolean) {
        view.transformationMethod =
            if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Swapping the transformation method can move the cursor, so it is put back after the last
        // character (0 when there is no text).
        view.setSelection(view.text?.length ?: 0)
    }
}
