/*
 * Splash screen for a hot launch. It cycles a progress bar, passes the ad container to
 * startHotLaunchSplash, and finishes itself when that ad's onAdFinish callback fires. The back key
 * is ignored, so that callback is the way this screen closes itself. onDestroy tears down the
 * loading dialog and the ad views.
 */
package com.jallenia.drivingtest.ui.splash

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityFrontSplashBinding
import com.jallenia.base.util.LoadingUtils
import com.jallenia.drivingtest.base.BusinessBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontActivity: BusinessBaseActivity<SplashViewModel, ActivityFrontSplashBinding>() {

    private lateinit var splashFrame: FrameLayout

    override fun getLayoutId(): Int {
       return R.layout.activity_front_splash
    }

    override fun initVar() {
    }

    override fun initView() {
        startProgressAnimation()

        splashFrame = findViewById(R.id.splash_frame)
        //开屏广告
        startHotLaunchSplash(
            this,
            frameLayout = mDataBinding.splashAdContainer,
            onAdFinish = { finish() }
        )
    }


    /**
     * Runs in lifecycleScope, so the endless loop ends when the activity is destroyed. Each second
     * the bar gains 5, and at 100 it restarts: 95 becomes 100, then 100 becomes 0 + 5 = 5, so the
     * bar never shows 0.
     */
    private fun startProgressAnimation() {
        lifecycleScope.launch {
            while (true) {
                // 增加进度，满 100 后从头开始
                val progress = mDataBinding.progressLayout.progressBar.progress
                mDataBinding.progressLayout.progressBar.progress =
                    (if (progress >= 100) {
                        0
                    } else {
                        progress
                    }) + 5

                // 每秒更新一次进度
                withContext(Dispatchers.Main) {
                    delay(1000)
                }
            }
        }
    }

    //禁止返回键
    override fun onBackPressed() {
    }

    override fun initDataObserver() {
    }

    //销毁加载框
    override fun onDestroy() {
        // Closes any loading dialog and detaches the ad views before the base class teardown runs.
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }

}
