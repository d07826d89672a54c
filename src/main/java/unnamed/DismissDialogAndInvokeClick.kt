/*
 * Click handler that runs the callback first and dismisses the plain Dialog afterward.
 */
package unnamed

import android.app.Dialog
import android.view.View

internal class DismissDialogAndInvokeClick(
    private val callback:() -> Unit,
    private val dialog: Dialog,
) :(View) -> Unit {
    override fun invoke(it: View) {
        callback()
        dialog.dismiss()
    }

}
