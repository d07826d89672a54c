/*
 * Builds the splash screen and drives its progress bar. createView must run first, since it sets
 * binding, and every other method that reads binding throws until then. It shows a loading or
 * network-check message and the cached business ID, polling the cache when that ID is empty.
 * startProgressAnimator loops the progress bar, cancelAnimator stops it, and onDestroy does
 * nothing.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivitySplashBinding
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.tools.common.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewImpl : SplashView {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Holds only the latest animator from startProgressAnimator; it is null before the first call.
     */
    private var animator: ObjectAnimator? = null

    private fun updateStatusText(context: Context) {
        val isNetworkConnected = NetworkUtil.isConnected()
        // When disconnected, the network-check message is shown; otherwise the loading message is
        // shown.
        if (!isNetworkConnected) {
            binding.loadingLayout.tvLoading.text = "请检查网络连接！！"
        } else {
            binding.loadingLayout.tvLoading.text = "正在加载中..."
        }
    }

    override fun createView(context: Context): View {
        binding = ActivitySplashBinding.inflate(LayoutInflater.from(context))
        binding.loadingLayout.tvLoading.text = "正在加载中..."  // 初始化状态
        // Overwrites the text set just above whenever the network is down.
        updateStatusText(context)
        val tvBusinessId = binding.root.findViewById<TextView>(R.id.tv_business_id)
        // findViewById gives null when the layout lacks this view, and then no ID is shown.
        if (tvBusinessId != null) {
            // 检查是否已有缓存值
            var cachedId = AdConfigCache.getBusinessId()
            // 优先尝试同步获取
            if (cachedId.isNotEmpty()) {
                setStatusText(tvBusinessId, cachedId)  // 直接设置
            } else {
                UiScope.main().launch {
                    var retryCount = 0
                    // At most 10 reads, about a second apart, so roughly 10 s in all; if every
                    // read is empty, the text is never set.
                    while (cachedId.isEmpty() && retryCount < 10) { // 最多尝试10次
                        cachedId = AdConfigCache.getBusinessId()
                        if (cachedId.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                setStatusText(tvBusinessId, cachedId)
                            }
                            break
                        }
                        retryCount++
                        delay(1000) // 每秒检查一次
                    }
                }
            }
        }
        return binding.root
    }

    private fun setStatusText(tvBusinessId: TextView,businessId: String) {
        tvBusinessId.text = businessId
    }

    override fun onDestroy() {
        
    }

    override fun getSplashAdContainer(): FrameLayout {
        return binding.splashAdContainer
    }

    override fun cancelAnimator() {
        animator?.cancel()
    }

    override fun startProgressAnimator() {
        // Progress goes from 0 to 100 over 10 s, then restarts from 0 without end.
        animator = ObjectAnimator.ofInt(binding.loadingLayout.progressBar, "progress", 0, 100)
        animator?.run {
            duration = 10000L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
