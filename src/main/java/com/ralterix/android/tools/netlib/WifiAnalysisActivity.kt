/*
 * Shows a Wi-Fi signal test screen: it samples signal strength every half second, shows it as a
 * number and a strength label, and lets the user record snapshots into a list with the newest
 * first. initView finds the views, registers WifiReceiver and wires the start, stop and mark
 * buttons. The start button's text also serves as the screen's state: "打开WI-FI" means a tap turns
 * Wi-Fi on, and any other text starts the test. initView, the receiver and startWifiTest all set
 * that text. The sampling coroutine writes mCurrentSignal, which markRecord reads, and onDestroy
 * cancels the coroutine and unregisters the receiver.
 */
package com.ralterix.android.tools.netlib

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.GridDividerItemDecoration
import com.ralterix.android.tools.common.NetWorkWifiBean
import com.ralterix.android.tools.common.WifiUtils
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.common.ext.dp
import com.ralterix.android.tools.common.ext.toColor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/***
 * WiFi 信号测试页面
 * */
class WifiAnalysisActivity : BaseLibActivity<BaseViewModel<*>>() {
    /**
     * Assigned in initView before any click handler can run; getWifiSSid, markRecord and
     * startWifiTest all rely on it.
     */
    private lateinit var mWifiManager: WifiManager
    private var must_signal_tv: TextView? = null
    private var must_lottie_animation_view: LottieAnimationView? = null
    private var must_num_tv: TextView? = null
    private var must_start_tv: TextView? = null
    private var must_function_any: View? = null
    private var must_mark_any: View? = null
    private var must_stop_any: View? = null
    private var must_recycler_view: RecyclerView? = null
    /**
     * Built in initView after the stop handler is attached; that handler only runs on a later tap,
     * when mAdapter is already set.
     */
    private lateinit var mAdapter: WifiAnalysisHistoryAdapter
    /**
     * The same list object is handed to the adapter, so every change here must be followed by a
     * notify call on mAdapter.
     */
    private val mData = arrayListOf<WifiAnalysisHistoryBean>() //记录
    private var mJob: Job? = null
    /**
     * The last strength read by the sampling loop, 0 until the first sample; markRecord stores
     * this value.
     */
    private var mCurrentSignal = 0
    private var mWifiReceiver: WifiReceiver? = null
    companion object {
        private const val AD_TYPE = "ad_type"
        /**
         * The item layout and divider extras are read back in initView with the same defaults.
         */
        fun startActivity(context: Context,
                          @LayoutRes layoutResID: Int? = null,
                          ad_type: Int = 0,
                          darkID: Boolean = true,
                          @LayoutRes itemLayoutResId: Int = R.layout.item_wifi_analysis_history,
                          itemSpaceHeight: Int = 1,
                          itemSpaceColor: Int = "#F1F1F1".toColor()
        ) {
            val intent = Intent(context, WifiAnalysisActivity::class.java)
            // When layoutResID is null the extra is left out entirely, not stored as a default.
            if (layoutResID != null)
                intent.putExtra("layoutResID", layoutResID)

            intent.putExtra(AD_TYPE, ad_type)
            intent.putExtra("darkID", darkID)
            intent.putExtra("itemLayoutResId", itemLayoutResId)
            intent.putExtra("itemSpaceHeight", itemSpaceHeight)
            intent.putExtra("itemSpaceColor", itemSpaceColor)

            context.startActivity(intent)
        }
    }
    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }
    /**
     * An inner class, so it can update the activity's views directly; it is registered for three
     * actions, but the when block only handles network state changes and ignores the others.
     */
    inner class WifiReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when(intent.action) {
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {//wifi连接状态
                    val parcelableExtra = intent.getParcelableExtra<Parcelable>(
                        WifiManager.EXTRA_NETWORK_INFO) as NetworkInfo?
                    if (null != parcelableExtra) {
                        val state = parcelableExtra.state
                        // Switching the label puts the start button back into enable-Wi-Fi mode,
                        // because the click handler decides by comparing this text; states other
                        // than connected or disconnected leave it unchanged.
                        if (state == NetworkInfo.State.DISCONNECTED) {//断开
                            must_start_tv?.text = "打开WI-FI"

                        } else if (state == NetworkInfo.State.CONNECTED){//已连接
                            must_start_tv?.text = "开始"
                        }
                    }
                }
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_wifi_analysis
    }

    override fun initView() {
        //沉浸式状态栏
        val must_top_any = findViewById<View>(R.id.must_top_any)
        // The title bar padding is only applied when the layout has a must_top_any view.
        val mImmersionBar = ImmersionBar.with(this)
        if (must_top_any != null)
            mImmersionBar.titleBar(must_top_any)
        mImmersionBar
            .statusBarDarkFont(getDarkFront())
            .init()

        findViewById<View>(R.id.must_back_any)?.setOnClickListener {
            finish()
        }
        //注册wifi监听广播
        val filter = IntentFilter()
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        mWifiReceiver = WifiReceiver()
        // Stays registered until onDestroy, which unregisters the same instance.
        this@WifiAnalysisActivity.registerReceiver(mWifiReceiver, filter)
        mWifiManager = applicationContext.getSystemService(Service.WIFI_SERVICE) as WifiManager
        must_signal_tv = findViewById(R.id.must_signal_tv)
        must_lottie_animation_view = findViewById(R.id.must_lottie_animation_view)
        must_num_tv = findViewById(R.id.must_num_tv)
        must_start_tv = findViewById(R.id.must_start_tv)
        must_function_any = findViewById(R.id.must_function_any)
        must_mark_any = findViewById(R.id.must_mark_any)
        must_stop_any = findViewById(R.id.must_stop_any)
        must_recycler_view = findViewById(R.id.must_recycler_view)
        // Makes the first tap enable Wi-Fi rather than start the test.
        if (!mWifiManager.isWifiEnabled) {
            showToast("WiFi未开启，不能测试WiFi信号强度")
            must_start_tv?.text = "打开WI-FI"
        }

        must_start_tv?.clickDelay(1000) {
            // Setting "开始" straight away means the next tap starts the test; if Wi-Fi is still off
            // then, startWifiTest puts "打开WI-FI" back.
            if (must_start_tv?.text == "打开WI-FI") {
                must_start_tv?.text = "开始"
                mWifiManager.setWifiEnabled(true)
            } else startWifiTest()

        }
        // Returns the screen to its idle state: it clears the recorded history, resets the
        // readouts and stops the sampling coroutine.
        must_stop_any?.clickDelay(1000) {
            must_start_tv?.visibility = View.VISIBLE
            must_function_any?.visibility = View.GONE
            must_recycler_view?.visibility = View.GONE
            must_lottie_animation_view?.cancelAnimation()
            must_signal_tv?.text = "--"
            must_num_tv?.text = "0"
            mData.clear()
            mAdapter.notifyDataSetChanged()
            mJob?.cancel()
        }

        must_mark_any?.clickDelay(500) {
            // Recording only checks that Wi-Fi is on, so a record made before the first sample
            // stores 0dbm.
            if (mWifiManager.isWifiEnabled) markRecord() else
                showToast("WiFi未打开/连接，请检查后再记录")
        }

        // The same extra and default as startActivity: the history item layout, which the adapter
        // uses for each row.
        val itemLayoutResId = intent.getIntExtra("itemLayoutResId", R.layout.item_wifi_analysis_history)
        // The adapter shares mData with this activity, so the inserts in markRecord and the clear
        // on stop reach the list through this reference.
        mAdapter = WifiAnalysisHistoryAdapter(itemLayoutResId, mData)
        must_recycler_view?.apply {
            // A span count of 1 lays the grid out as a single column.
            this.layoutManager = GridLayoutManager(this@WifiAnalysisActivity, 1)
            this.addItemDecoration(GridDividerItemDecoration(
                0.dp,
                intent.getIntExtra("itemSpaceHeight", 1).dp,
                intent.getIntExtra("itemSpaceColor", "#F1F1F1".toColor())
            ))
            adapter = mAdapter
        }

    }

    override fun initDataObserver() {

    }
    @SuppressLint("MissingPermission")
    private fun getWifiSSid(): String{
        // Starts from the connection's SSID, replaces it with the SSID of the configured network
        // whose networkId matches, and then removes the quotes, so "\"Home\"" becomes Home.
        val connectionInfo = mWifiManager.connectionInfo
        var wifiName = connectionInfo.ssid
        val curNetWorkId = connectionInfo.networkId
        mWifiManager.configuredNetworks.forEach { netWork ->
            if (netWork.networkId == curNetWorkId)
                wifiName = netWork.SSID
        }
        wifiName = wifiName.replace("\"","")
        return wifiName
    }
    private fun markRecord(){
        // Inserting at index 0 keeps the newest record on top; a reading of -45 is stored as
        // "-45dbm".
        mData.add(0, WifiAnalysisHistoryBean(getWifiSSid(), "${mCurrentSignal}dbm"))
        mAdapter.notifyItemInserted(0)
    }
    private fun startWifiTest(){
        if (mWifiManager.isWifiEnabled) {//wifi开启
            must_start_tv?.visibility = View.GONE
            must_function_any?.visibility = View.VISIBLE
            must_recycler_view?.visibility = View.VISIBLE
            must_lottie_animation_view?.playAnimation()
            // Runs for 500 rounds of 500 ms, about 250 seconds, and then ends without changing the
            // views; mJob keeps it so stop and onDestroy can cancel it.
            mJob = launch {
                repeat(500) { //开始
                    delay(500)
                    val netWIFIBean = WifiUtils.getIPAddress(this@WifiAnalysisActivity)
                    // Any other result skips this round, so the readouts and mCurrentSignal keep
                    // their previous values.
                    if (netWIFIBean is NetWorkWifiBean) {
                        mCurrentSignal = netWIFIBean.intensity
                        must_num_tv?.text = "${mCurrentSignal}"
                        must_signal_tv?.let {
                        // The label is graded on the absolute value: -45 gives 45, which falls in
                        // 41..60, so the label is "一般". A value above 80 shows "极差".
                        it.text = //按信号强度绝对值分级
                            when (abs(mCurrentSignal)) {
                                in 0..20 -> "极强"
                                in 21..40  -> "较强"
                                in 41..60 -> "一般"
                                in 61..80 -> "较差"
                                else -> "极差"
                            }
                        }
                    }
                }
            }
        } else
            must_start_tv?.text = "打开WI-FI"
    }

    /**
     * Cancelling here stops the loop from writing to views after the activity is gone, and
     * unregistering balances the registerReceiver call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mJob?.cancel()
        mWifiReceiver?.let { unregisterReceiver(it) }
    }
}
