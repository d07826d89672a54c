/*
 * Click handler for a CustomDialog that dismisses it and ignores the clicked view.
 */
package unnamed

import android.view.View
import com.jallenia.drivingtest.util.CustomDialog

internal class CustomDialogDismissClick(private val dialog: CustomDialog) :(View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }

}
