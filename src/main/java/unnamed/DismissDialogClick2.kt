/*
 * Click handler that only dismisses the stored dialog and ignores the clicked view.
 */
package unnamed

import android.app.Dialog
import android.view.View

class DismissDialogClick2(
    private val dialog: Dialog,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
