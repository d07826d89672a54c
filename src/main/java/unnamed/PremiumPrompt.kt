/*
 * A dialog offering premium services that wires its buttons when built but does not show itself,
 * so the caller must call show().
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.obsadex.drivingtest.databinding.DialogPremiumServicesBinding

/** The knowledge flavour's premium-services offer: confirm hands onConfirm a step that closes it. */
class PremiumPrompt(
    activity: Activity,
    onConfirm: (onNext: () -> Unit) -> Unit,
    onCancel: () -> Unit
) : Dialog(activity) {
    init {
        val binding = DialogPremiumServicesBinding.inflate(LayoutInflater.from(activity))
        // The dialog stays open while onConfirm runs, until that callback calls its onNext
        // argument, which dismisses it.
        binding.mustConfirmAny.setOnClickListener { onConfirm { dismiss() } }
        binding.mustCancelAny.setOnClickListener {
            dismiss()
            onCancel()
        }
        setContentView(binding.root)
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false)
    }
}
