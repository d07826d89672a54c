/*
 * Click handler that ignores the view, dismisses the dialog, and then runs the action.
 */
package unnamed

import android.app.Dialog
import android.view.View

class DismissAndRunClick(
    private val dialog: Dialog,
    private val action: () -> Unit,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The dialog is dismissed before the action runs, so the action sees it already closed.
        dialog.dismiss()
        action.invoke()
    }
}
