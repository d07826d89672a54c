package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** A loaded feed (native) ad; adView is the view that goes into a list row. */
class FeedAd(val adView: View?)

/**
 * Feed ads inside list rows, through the ad SDK. The SDK stand-in fills none, so every load reports
 * a failure and onAdLoaded is never called. (Also named AdLoader where Java calls it.)
 */
object AdHelper {
    @JvmStatic
    @JvmOverloads
    fun loadAd(
        context: Context,
        container: ViewGroup,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdLoaded: ((ad: FeedAd, width: Int, height: Int) -> Unit)? = null,
        onAdClosed: (() -> Unit)? = null,
    ) {
        onAdFailedToLoad?.invoke()
    }

    /** Puts a loaded ad's view into container; closing it is reported through onAdClosed. */
    @JvmStatic
    fun showAd(context: Context, container: ViewGroup, ad: FeedAd, onAdClosed: () -> Unit) {
        // A null adView adds nothing. The view is first detached from any old parent, since
        // addView throws for a child that already has one.
        val view = ad.adView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
    }
}
