/*
 * Click callback that only dismisses the CustomDialog it was built with; the clicked View argument
 * is not read.
 */
package unnamed

import android.view.View
import com.jallenia.drivingtest.util.CustomDialog
import kotlin.jvm.internal.Lambda

/**
 * 自定义对话框关闭监听器
 */
internal class CustomDialogDismissListener(private val dialog: CustomDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
