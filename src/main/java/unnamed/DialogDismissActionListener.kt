/*
 * Click callback for any android.app.Dialog: it dismisses the held dialog, whichever View was
 * clicked.
 */
package unnamed

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * 关闭对话框的监听器
 */
internal class DialogDismissActionListener(
    private val dialog: Dialog
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
