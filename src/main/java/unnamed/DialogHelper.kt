/*
 * Thin facade: each show function forwards to one DialogManager function and returns its result,
 * so callers keep their own names. createProgressDialog builds a plain Dialog around a
 * ProgressBar, and showLoadingDialog builds and shows one.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.base.AdBaseActivity

/**
 * The dialogs of the answer and mine screens, under the names those screens use. Each is a DialogManager
 * dialog with the same arguments in the same order; only the progress dialog is built here.
 */
object DialogHelper {
    fun showLeaveDialog(
        activity: AdBaseActivity<*, *>, title: String, content: String, numberAnswered: Int, totalQuestions: Int,
        time: String, onConfirm: () -> Unit, onCancel: () -> Unit, onCountdownFinish: () -> Unit
    ) = DialogManager.showExamTipDialog(activity, title, content, numberAnswered, totalQuestions, time, onConfirm, onCancel, onCountdownFinish)

    /**
     * count, unCount, score and time arrive as preformatted strings; isTimeOut and the three
     * callbacks pass straight through.
     */
    fun showExamResultDialog(
        activity: AdBaseActivity<*, *>, msg: String, count: String, unCount: String, score: String, time: String,
        isTimeOut: Boolean, onSubmit: () -> Unit, onRetry: () -> Unit, onCountdownFinish: () -> Unit
    ) = DialogManager.showExamResultDialog(activity, msg, count, unCount, score, time, isTimeOut, onSubmit, onRetry, onCountdownFinish)

    /**
     * Any Activity will do here, unlike the two exam dialogs above, which need an AdBaseActivity.
     */
    fun showVipTipDialog(activity: Activity, onOpen: () -> Unit) = DialogManager.showAnswerVipDialog(activity, onOpen)

    /**
     * This function and buildSkillDialog make the same showExplainDialog call; here the Int is
     * named time, there remaining.
     */
    fun showSkillGifDialog(activity: Activity, time: Int, gif: String, reListener: () -> Unit, nextQ: () -> Unit) =
        DialogManager.showExplainDialog(activity, time, gif, reListener, nextQ)

    fun buildSkillDialog(activity: Activity, remaining: Int, gif: String, onAgain: () -> Unit, onDone: () -> Unit) =
        DialogManager.showExplainDialog(activity, remaining, gif, onAgain, onDone)

    fun showUnlockSkillDialog(activity: Activity, totalCount: Int, remainCount: Int, toLookExplain: () -> Unit, openVip: () -> Unit) =
        DialogManager.showFreeNumExplainDialog(activity, totalCount, remainCount, toLookExplain, openVip)

    /**
     * The generic confirm name maps to showWrongCollectDialog, so every showConfirm caller gets
     * that dialog.
     */
    fun showConfirm(activity: Activity, title: String, onConfirm: () -> Unit) = DialogManager.showWrongCollectDialog(activity, title, onConfirm)

    fun shareScore(activity: Activity, score: Int, time: String, accuracy: Int, wrongCount: Int, onShare: (Bitmap, Boolean) -> Unit) =
        DialogManager.showShareScoreDialog(activity, score, time, accuracy, wrongCount, onShare)

    /**
     * Account cancellation uses showLogoutConfirm2Dialog, not the dialog that showLogoutDialog
     * opens.
     */
    fun showCancelAccountDialog(activity: Activity, onConfirm: () -> Unit) = DialogManager.showLogoutConfirm2Dialog(activity, onConfirm)

    fun showEditNicknameDialog(activity: FragmentActivity, block: (String) -> Unit) = DialogManager.showNicknameDialog(activity, block)

    fun showLogoutDialog(activity: Activity, onConfirm: () -> Unit) = DialogManager.showLogoutConfirmDialog(activity, onConfirm)

    fun showSubmitFeedbackDialog(activity: Activity, content: String?, onConfirm: () -> Unit) =
        DialogManager.showMessageDialog(activity, content, onConfirm)

    fun showSaveQrDialog(activity: Activity, onConfirm: () -> Unit) = DialogManager.showSaveQrCodeDialog(activity, onConfirm)

    fun showServiceTipDialog(activity: Activity) = DialogManager.showServiceQqDialog(activity)

    /** A spinner that back cannot close; the caller shows and dismisses it. */
    fun createProgressDialog(activity: Activity) = Dialog(activity).apply {
        // A bare ProgressBar is the whole content: an indeterminate spinner at its default size.
        setContentView(ProgressBar(activity))
        setCancelable(false)
    }

    /**
     * Returns the dialog it has shown. The caller must keep it to dismiss it, because the dialog
     * cannot be cancelled.
     */
    fun showLoadingDialog(activity: Activity) = createProgressDialog(activity).apply { show() }
}
