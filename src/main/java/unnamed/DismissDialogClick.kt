/*
 * Click handler that dismisses the given Dialog and ignores the view.
 */
package unnamed

import android.app.Dialog
import android.view.View

internal class DismissDialogClick(private val dialog: Dialog) :(View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }

}
