/*
 * Click callback that dismisses the dialog and then runs onConfirm; the clicked View is not used.
 */
package unnamed

import android.view.View
import com.jallenia.drivingtest.util.CustomDialog
import kotlin.jvm.internal.Lambda

/**
 * 点击后关闭对话框并执行回调
 */
internal class ConfirmDialogClickListener(
    private val dialog: CustomDialog,
    private val onConfirm: () -> Unit
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        // Dismissal comes first, so onConfirm always runs after the dialog has been closed.
        dialog.dismiss()
        onConfirm.invoke()
    }
}
