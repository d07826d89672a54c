package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The splash screen the ad SDK's launcher shows while it starts: the app supplies its view. */
interface SplashView {
    fun createView(context: Context): View

    /**
     * The container the splash ad is placed in.
     */
    fun getSplashAdContainer(): FrameLayout

    /**
     * The progress animation is started and stopped only through these calls.
     */
    fun startProgressAnimator()

    fun cancelAnimator()

    fun onDestroy()
}
