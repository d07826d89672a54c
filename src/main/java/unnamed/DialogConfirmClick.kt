/*
 * Click handler that ignores the clicked view and hands the stored dialog to the callback.
 */
package unnamed

import android.app.Dialog
import android.view.View

class DialogConfirmClick(
    private val callback: (Dialog) -> Unit,
    private val dialog: Dialog,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        callback(dialog)
    }
}
