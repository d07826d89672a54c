package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.base.AdBaseActivity

/** Banner and interstitial ads through the ad SDK, which fills none. */
object AdManager {
    /** The container stays empty: no banner is filled. */
    fun loadBanner(activity: FragmentActivity, container: ViewGroup) {
    }

    /** No interstitial is filled, so onClose runs at once. */
    fun showInsertAd(activity: Activity, onClose: () -> Unit) {
        (activity as? AdBaseActivity<*, *>)?.adStartInterstitial(onClose) ?: onClose()
    }
}
