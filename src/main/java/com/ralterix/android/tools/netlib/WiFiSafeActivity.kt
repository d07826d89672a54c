/*
 * Shows a screen built from the activity_wifi_safe layout. Callers open it through the companion's
 * startActivity, which puts a dark-font flag and an ad type into the Intent. On setup, initView
 * styles the status bar and wires the back icon to close the screen.
 */
package com.ralterix.android.tools.netlib

import android.content.Context
import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay

class WiFiSafeActivity : BaseLibActivity<BaseViewModel<*>>() {
    companion object {
        /**
         * The nullable darkFront is stored under "darkID". Callers who pass neither argument send
         * false and ad type 0.
         */
        fun startActivity(
            context: Context,
            darkFront: Boolean? = false,
            adType: Int = 0,
        ) {
            val intent =
                Intent(context, WiFiSafeActivity::class.java).apply {
                    putExtra("darkID", darkFront)
                    putExtra(AD_TYPE, adType)
                }
            context.startActivity(intent)
        }

        private const val AD_TYPE = "ad_type"
    }

    override fun getLayoutId(): Int = R.layout.activity_wifi_safe

    override fun initView() {
        // Status-bar font darkness follows darkFront, and the status bar height is added as top
        // margin to rl_must_top.
        ImmersionBar.with(this)
            .statusBarDarkFont(darkFront)
            .titleBarMarginTop(R.id.rl_must_top)
            .init()

        // 返回
        findViewById<View>(R.id.iv_back).clickDelay {
            finish()
        }
    }

    override fun loadData() {
        super.loadData()
    }

    override fun getViewModel(): Class<BaseViewModel<*>>? = BaseViewModel::class.java

    override fun initDataObserver() {
    }
}
