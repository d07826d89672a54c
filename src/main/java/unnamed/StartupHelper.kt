package unnamed

import androidx.fragment.app.FragmentActivity

/** The practice and rule flavours' start prompt: the premium-services offer alone. */
object StartupHelper {
    fun showStart(activity: FragmentActivity, listener: AgreementHelper.Listener) {
        // The listener is passed unchanged to AgreementHelper.showPremium.
        AgreementHelper.showPremium(activity, listener)
    }
}
