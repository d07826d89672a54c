/*
 * Screen of common network problems that also states the current connection type. The status text
 * is set once in initView from WifiUtils.getNetWorkType and is not refreshed if the network
 * changes while the screen is open.
 */
package com.ralterix.android.tools.netlib

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.WifiUtils
import com.ralterix.android.tools.common.clickDelay

/**
 * Common network problems, with the state of the current network.
 */
class NetWorkLibActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        /**
         * adType and darkID go in as extras; layoutResID is added only when given.
         */
        fun startActivity(
            context: Context,
            @LayoutRes layoutResID: Int? = null,
            adType: Int = 0,
            darkID: Boolean = false,
        ) {
            val intent = Intent(context, NetWorkLibActivity::class.java)
            layoutResID?.let { intent.putExtra("layoutResID", it) }
            intent.putExtra("ad_type", adType)
            intent.putExtra("darkID", darkID)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_net_work_new_v2

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        findViewById<View?>(R.id.must_top_any)?.let { immersionBar.titleBar(it) }
        immersionBar.statusBarDarkFont(getDarkFront()).init()
        findViewById<View?>(R.id.must_back_any)?.clickDelay { finish() }
        // Wi-Fi and mobile have their own text, -1 means no active network, and any other type
        // counts as connected.
        findViewById<TextView?>(R.id.must_net_tv)?.text = when (WifiUtils.getNetWorkType(this)) {
            ConnectivityManager.TYPE_WIFI -> "WiFi已连接"
            ConnectivityManager.TYPE_MOBILE -> "移动网络已连接"
            -1 -> "网络未连接"
            else -> "网络已连接"
        }
    }

    override fun getViewModel(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun initDataObserver() {
    }
}
