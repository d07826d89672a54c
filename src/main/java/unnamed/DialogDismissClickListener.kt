/*
 * Each invocation dismisses the held Dialog; the View passed in is not read.
 */
package unnamed

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * 关闭对话框点击事件监听器
 */
internal class DialogDismissClickListener(private val dialog: Dialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
