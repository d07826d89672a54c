package unnamed

import androidx.fragment.app.FragmentActivity
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.MMKVUtil

/** The privacy step's handle: proceed(next) runs next, then the following step. */
typealias AgreementChain = LaunchChain

/** The premium step's handle: request plays the reward video that unlocks the premium services. */
interface PremiumChain {
    fun request(onSuccess: (code: Int) -> Unit, isSkipRewardable: Boolean)

    fun onDenied()
}

/**
 * The prompts MainActivity shows after start: the privacy consent while `has_show_agreement` is
 * unset, then the premium-services offer while `KEY_IS_OPEN_PREMIUM_SERVICES` is unset. The
 * listener shows each prompt.
 */
object AgreementHelper {
    /**
     * Written before any prompt is shown, so a start that is interrupted mid-prompt will not show
     * them again through showOnce.
     */
    private const val KEY_PROMPTS_SHOWN = "KEY_STARTUP_PROMPTS_SHOWN"

    interface Listener {
        fun requestPremiumAccess(chain: PremiumChain)

        fun showPrivacyDialog(chain: AgreementChain, showDoubleCheck: Boolean)

        fun showAgreementDialog()
    }

    /** As showNormal, on the first start only. */
    fun showOnce(activity: FragmentActivity, listener: Listener) {
        if (MMKVUtil.get(KEY_PROMPTS_SHOWN, false)) return
        MMKVUtil.save(KEY_PROMPTS_SHOWN, true)
        showNormal(activity, listener)
    }

    fun showNormal(activity: FragmentActivity, listener: Listener) {
        if (MMKVUtil.get("has_show_agreement", false)) {
            showPremium(activity, listener)
        } else {
            // The premium step runs only after the listener proceeds through this chain. If it
            // never does, no premium offer follows.
            listener.showPrivacyDialog({ next ->
                next()
                showPremium(activity, listener)
            }, false)
        }
    }

    /** The premium step; a granted reward answers code 200. */
    fun showPremium(activity: FragmentActivity, listener: Listener) {
        // Once the premium flag is set, no request is made at all.
        if (MMKVUtil.get("KEY_IS_OPEN_PREMIUM_SERVICES", false)) return
        listener.requestPremiumAccess(object : PremiumChain {
            override fun request(onSuccess: (code: Int) -> Unit, isSkipRewardable: Boolean) {
                // activity must be an AdBaseActivity; the cast throws otherwise.
                PremiumManager.showRewardAd(activity as AdBaseActivity<*, *>, isSkipRewardable) { onSuccess(200) }
            }

            // Declining does nothing and the flag stays unset, so a later showNormal or
            // showPremium asks again.
            override fun onDenied() {
            }
        })
    }
}
