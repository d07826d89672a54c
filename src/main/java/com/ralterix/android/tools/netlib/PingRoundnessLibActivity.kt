/*
 * Screen that probes one host ten times, one probe after another, adding each delay as a bar in a
 * horizontal list and then showing the average. running blocks a second run until the chain in
 * ping ends. mData is the list the adapter draws, so every change to it is followed by a notify
 * call.
 */
package com.ralterix.android.tools.netlib

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.NetWorkPingBean
import com.ralterix.android.tools.common.WifiUtils
import com.ralterix.android.tools.common.clickDelay

/**
 * Pings a host ten times and draws each delay as a bar.
 */
class PingRoundnessLibActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        fun startActivity(context: Context, @LayoutRes layoutResID: Int?) {
            val intent = Intent(context, PingRoundnessLibActivity::class.java)
            layoutResID?.let { intent.putExtra("layoutResID", it) }
            context.startActivity(intent)
        }
    }

    private val mData = ArrayList<NetWorkPingBean>()
    private val mAdapter by lazy { PingRoundnessAdapter(mData) }
    private var running = false

    override fun getLayoutId(): Int = R.layout.activity_ping_roundness

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        findViewById<View?>(R.id.must_top_any)?.let { immersionBar.titleBar(it) }
        immersionBar.statusBarDarkFont(getDarkFront()).init()
        findViewById<View?>(R.id.must_back_any)?.clickDelay { finish() }
        findViewById<RecyclerView>(R.id.must_ping_chart_rv)!!.apply {
            layoutManager = LinearLayoutManager(this@PingRoundnessLibActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }
        val urlEt = findViewById<EditText?>(R.id.must_edit_ping_url_et)
        findViewById<View?>(R.id.must_but_start_ping_tv)?.clickDelay {
            // An empty field falls back to a fixed host; where the toolbox server is set,
            // getDelayedNet probes that server instead.
            val host = urlEt?.text?.toString()?.trim().orEmpty().ifEmpty { "www.baidu.com" }
            if (!running) {
                running = true
                // Clears the last run's bars before the new run starts.
                mData.clear()
                mAdapter.notifyDataSetChanged()
                findViewById<TextView?>(R.id.must_ping_url_tv)?.text = host
                ping(host, 10)
            }
        }
    }

    private fun ping(host: String, left: Int) {
        // Also stops when the screen is finishing, so no further probes start after it closes.
        if (left == 0 || isFinishing) {
            running = false
            // Failed probes (-1) are left out: delays 40, -1 and 60 give 50ms; if all of them
            // failed, the timeout text shows.
            val delays = mData.map { it.netDelay }.filter { it >= 0 }
            findViewById<TextView?>(R.id.must_network_delay_tv)?.text =
                if (delays.isEmpty()) "超时" else "${delays.average().toLong()}ms"
            return
        }
        // The callback runs on the main thread, where the list may be changed, and the next probe
        // starts only after this one reports.
        WifiUtils.getDelayedNet(host, 1) {
            mData.add(NetWorkPingBean(it))
            mAdapter.notifyItemInserted(mData.size - 1)
            ping(host, left - 1)
        }
    }

    override fun getViewModel(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun initDataObserver() {
    }
}
