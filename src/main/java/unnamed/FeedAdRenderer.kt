/*
 * Renders a feed ad into a host container. renderFeedAd inflates the ad layout, hands it to the
 * wrapper and wires two click paths. A main-thread coroutine then loads the logo and the main
 * image in parallel on the IO dispatcher. Only after both arrive does it replace the container's
 * content, show the bitmaps, add the bean's content layout and report the size 350 ms later; a
 * failure is only logged.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.ad.core.AdCoreManager
import com.ralterix.android.ad.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class FeedAdRenderer(
    private val activity: Activity,
    private val adContainer: ViewGroup
) : AdRenderer {

    /**
     * This scope follows the activity's lifecycle when the activity is a LifecycleOwner, so a load
     * launched here is cancelled when the activity is destroyed.
     */
    private val lifecycleScope: LifecycleCoroutineScope by lazy {
        (activity as? LifecycleOwner)?.lifecycleScope ?: ProcessLifecycleOwner.get().lifecycleScope
    }

    override fun render(ad: AdItem, callback: RenderCallback) {
        // Any AdItem that is not a FeedAdWrapper makes this cast throw ClassCastException.
        renderFeedAd(ad as FeedAdWrapper, callback)
    }

    fun renderFeedAd(ad: FeedAdWrapper, callback: RenderCallback) {
        val adView = LayoutInflater.from(activity).inflate(R.layout.layout_feed_ad, null)
        ad.setAdView(adView)
        val bean = ad.getAdBean()
        val ivAdLogo = adView.findViewById<ImageView>(R.id.iv_ad_logo)
        val ivAdImage = adView.findViewById<ImageView>(R.id.iv_ad_image)
        val adLayout = adView.findViewById<FrameLayout>(R.id.fl_ad_layout)
        val clickShield = adView.findViewById<View>(R.id.click_shield)
        adView.setOnClickListener { onAdClickRender(callback, ad) }
        // The shield's own listener takes its taps, so they open the removal dialog instead of
        // reporting an ad click.
        clickShield.setOnClickListener { onContainerClicked(callback, ad) }
        lifecycleScope.launch(Dispatchers.Main) {
            val logoDeferred = async(Dispatchers.IO) {
                AdCoreManager.imageLoader.load(activity, bean.topUrl)
            }
            val imageDeferred = async(Dispatchers.IO) {
                AdCoreManager.imageLoader.load(activity, bean.url)
            }
            try {
                AdLogger.info("CJAdSdk.AdLoad.Feed", "start to download images from FeedAdBean.")
                // If either load throws, awaitAll throws too, so the container is never touched.
                val bitmaps = awaitAll(logoDeferred, imageDeferred)
                // Results keep argument order: index 0 is the logo, index 1 is the main image.
                val logoBitmap = bitmaps.getOrNull(0)
                val imageBitmap = bitmaps.getOrNull(1)
                AdLogger.info("CJAdSdk.AdLoad.Feed", "download images from FeedAdBean completed .")
                adContainer.visibility = View.VISIBLE
                adContainer.removeAllViews()
                AdViewUtils.prepare(adView)
                adContainer.addView(adView)
                // A URL counts as a GIF when it contains ".gif" anywhere, e.g. "a.gif?x=1"; a null
                // URL gives false.
                AdCoreManager.imageLoader.display(logoBitmap,ivAdLogo,bean.topUrl?.contains(".gif") == true)
                AdCoreManager.imageLoader.display(imageBitmap,ivAdImage,bean.url?.contains(".gif") == true)
                val layoutRes = bean.layoutRes
                val binder = FeedContentBuilder()
                val contentView = binder.inflate(LayoutInflater.from(activity),layoutRes)
                binder.bind(activity,bean)
                adLayout.addView(contentView)

                // The size is read 350 ms after adding, since width and height stay 0 until the
                // container has been laid out.
                adContainer.postDelayed({
                    callback.onSizeReady(ad, adContainer.width, adContainer.height)
                }, 350)

            } catch (e: Exception) {
                AdLogger.error("CJAdSdk.AdLoad.Feed", e)
            }
        }
    }

    private fun onAdClickRender(callback: RenderCallback, ad: FeedAdWrapper) {
        callback.onAdClicked(ad)
    }

    private fun onContainerClicked(callback: RenderCallback, ad: FeedAdWrapper) {
        AdDialogs.show(activity) {
            // When the activity is finishing, the ad stays in place and onAdRemoved is not called.
            if (isHostFinishing(adContainer)) return@show
            adContainer.removeAllViews()
            callback.onAdRemoved(ad)
        }
    }

    private fun isHostFinishing(view: View): Boolean {
        // Only the view's context type is checked; the finishing state comes from the renderer's
        // own activity.
        return (view.context is Activity && activity.isFinishing)
    }
}
