/*
 * Click handler that only dismisses the given CustomDialog and ignores the clicked view.
 */
package unnamed

import android.view.View
import com.jallenia.drivingtest.util.CustomDialog

internal class CloseCustomDialogClick(private val dialog: CustomDialog) :(View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }

}
