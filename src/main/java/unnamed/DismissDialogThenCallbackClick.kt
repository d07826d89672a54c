/*
 * Click handler that dismisses the CustomDialog first and then runs the callback, the reverse of
 * DismissDialogAndInvokeClick.
 */
package unnamed

import android.view.View
import com.jallenia.drivingtest.util.CustomDialog

class DismissDialogThenCallbackClick(
    private val dialog: CustomDialog,
    private val callback:() -> Unit
) :(View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
        callback()
    }

}
