package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.DialogPremiumServicesBinding

/** The premium-services offer and the reward video that unlocks it. */
object PremiumManager {
    /**
     * The offer stays open until a callback dismisses it: the confirm button calls onStart, the
     * second action (bc, where the layout has it) onDialogStartProcess, cancel closes it and calls
     * onCancel.
     */
    fun requestAccess(
        activity: Activity,
        onStart: (Dialog) -> Unit,
        onCancel: () -> Unit,
        onDialogStartProcess: (Dialog) -> Unit
    ) {
        val dialog = Dialog(activity)
        val binding = DialogPremiumServicesBinding.inflate(LayoutInflater.from(activity))
        // onStart gets the dialog and has to dismiss it itself; the confirm button never closes
        // it.
        binding.mustConfirmAny.setOnClickListener { onStart(dialog) }
        binding.mustCancelAny.setOnClickListener {
            // Dismissed before onCancel runs, so onCancel sees the dialog already closed.
            dialog.dismiss()
            onCancel()
        }
        // bc is optional: when the layout lacks it, findViewById gives null and no listener is
        // set.
        binding.root.findViewById<View>(R.id.bc)?.setOnClickListener { onDialogStartProcess(dialog) }
        dialog.setContentView(binding.root)
        // A touch outside does not close the dialog, but the back key still can, since cancelable
        // is left at its default.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Plays a reward video. The ad stand-in fills none: a skippable reward is granted without it,
     * any other is not.
     */
    fun showRewardAd(activity: AdBaseActivity<*, *>, isSkipRewardable: Boolean, onReward: () -> Unit) {
        // Without isSkipRewardable, onReward is never called here.
        if (isSkipRewardable) onReward()
    }
}
