/*
 * Displays the devices that a Wi-Fi scan reports in a RecyclerView, with a Lottie animation
 * running while results arrive. A caller starts it through the companion startActivity, which
 * packs layout, icon, color and label choices into intent extras. initView reads the
 * adapter-related extras back with matching fallbacks, finds the views and builds
 * ScanningInternetAdapter over the shared mData list. loadData then feeds each scan callback into
 * mData, putting the entry flagged isFacility first and appending the rest. A callback with
 * islocal true stops the animation and shows the first entry's IP.
 */
package com.ralterix.android.tools.netlib

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.NetWorkWifiRouteBean
import com.ralterix.android.tools.common.WifiUtils
import com.ralterix.android.tools.common.ext.toColor
import com.ralterix.android.tools.network.model.ScanningInternetModel

class ScanningInternetLibActivity : BaseLibActivity<BaseViewModel<*>>() {

    /**
     * Built in initView over mData; loadData's callback uses it, so initView must have run before
     * any callback arrives or the lateinit access throws.
     */
    private lateinit var mAdapter: ScanningInternetAdapter

    private var must_lottie_animation_view: LottieAnimationView? = null
    private var must_recycler_view: RecyclerView? = null

    //-------可为空
    private var must_ssid_tv: TextView? = null
    private var must_size_tv: TextView? = null

    //-------顶部可能空
    private var optional_top_any: View? = null


    /**
     * Shared with the adapter and changed only in loadData; every add is followed by a
     * notifyItemInserted for the same position.
     */
    private val mData = ArrayList<ScanningInternetModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_scanning_internet
    }

    //1.初始化
    override fun initView() {
        // A null-safe lookup lets a custom layout omit this view; titleBar is applied only when
        // the view exists.
        val topView = findViewById<View?>(R.id.must_top_any)
        ImmersionBar.with(this).apply {
            topView?.let { titleBar(it) }
            statusBarDarkFont(getDarkFront())
            init()
        }


        // The back control is optional; when present it only finishes the activity.
        findViewById<View?>(R.id.must_back_any)?.setOnClickListener { finish() }
        optional_top_any = findViewById(R.id.optional_top_any)

        must_lottie_animation_view = findViewById(R.id.must_lottie_animation_view)
        must_ssid_tv = findViewById(R.id.must_ssid_tv)
        must_size_tv = findViewById(R.id.must_size_tv)
        must_recycler_view = findViewById(R.id.must_recycler_view)
        // Each extra falls back to the same value that startActivity uses as its default, so
        // launching with a plain Intent gives the same item layout, style and colors.
        mAdapter =
            ScanningInternetAdapter(
                mData,
                intent.getIntExtra(LAYOUT_ADAPTER_ITEM, R.layout.item_scanning_internet),
                intent.getIntExtra("itemStyleType", 0),
                intent.getIntExtra(
                    "itemColorMyself",
                    "#365EEC".toColor()
                ),
                intent.getIntExtra(
                    "itemColorOther",
                    "#36383E".toColor()
                )
            )
        must_recycler_view?.adapter = mAdapter

    }

    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    //2.livedata数据监听
    override fun initDataObserver() {

    }

    //3.加载数据
    override fun loadData() {

        // The callback's second flag splits two cases: false delivers one scanned entry to add,
        // and true ends the scan and updates the header from the list.
        WifiUtils.getWifiScanRoute(this) { netWorkWifiRouteBean: NetWorkWifiRouteBean, islocal: Boolean ->
            if (!islocal) {
                // The isFacility entry is kept at index 0. For example, with [A, B] already listed
                // it becomes [self, A, B] and position 0 is notified.
                if (netWorkWifiRouteBean.isFacility) {
                    must_ssid_tv?.text = netWorkWifiRouteBean.ssid.plus(" 检测中...")
                    val itemMyselfTypeName = intent.getStringExtra("itemMyselfTypeName")
                    val itemMyselfSuffix = intent.getStringExtra("itemMyselfSuffix")
                    // Missing name or suffix extras become empty strings rather than null; only
                    // this entry gets a suffix.
                    mData.add(
                        0,
                        ScanningInternetModel(
                            intent.getIntExtra(
                                "itemIconMyselfResId",
                                R.mipmap.scanning_myself
                            ),
                            netWorkWifiRouteBean.ssid,
                            netWorkWifiRouteBean.ip,
                            itemMyselfTypeName ?: "",
                            suffix = itemMyselfSuffix ?: ""
                        )
                    )
                    // Adapter notifications are posted to the UI thread through runOnUiThread.
                    runOnUiThread {
                        mAdapter.notifyItemInserted(0)
                    }

                } else {
                    val itemOtherTypeName = intent.getStringExtra("itemOtherTypeName")
                    mData.add(
                        ScanningInternetModel(
                            intent.getIntExtra(
                                "itemIconOtherResId",
                                R.mipmap.scanning_other
                            ),
                            netWorkWifiRouteBean.ssid,
                            netWorkWifiRouteBean.ip,
                            itemOtherTypeName ?: ""
                        )
                    )
                    // After an append the new entry sits at size - 1; for example, with 3 entries
                    // index 2 is notified.
                    runOnUiThread {
                        mAdapter.notifyItemInserted(mData.size - 1)
                    }
                }
                // Shows the running count, which includes the isFacility entry.
                must_size_tv?.text = mData.size.toString()

            } else {
                must_lottie_animation_view?.cancelAnimation()
                // Reads index 0, which holds the isFacility entry when one was reported; this
                // label replaces the " 检测中..." text set during the scan.
                must_ssid_tv?.text = mData[0].ip.plus(" 本机")
                // optional_top_any may be absent from the layout, in which case nothing is hidden.
                optional_top_any?.visibility = View.GONE
            }
        }


    }

    companion object {

        /**
         * Public, so the extra name written by startActivity and read in initView is the same
         * string.
         */
        const val LAYOUT_ADAPTER_ITEM = "layout_adapter_item"
        /**
         * Written by startActivity but not read anywhere in this class.
         */
        private const val AD_TYPE = "ad_type"

        /**
         * @layoutResID 可自定义布局
         * @layout_adapter_item 可自定义item布局
         * @adType 广告类型
         * @isDarkFont 状态栏字体是否为深色
         * @itemStyleType item样式类型
         * @itemMyselfTypeName 本机显示的名称
         * @itemMyselfSuffix 本机显示的后缀
         * @itemOtherTypeName 其他设备显示的名称
         * @itemIconMyselfResId 本机图标
         * @itemIconOtherResId 其他设备图标
         * @itemColorMyself 本机颜色
         * @itemColorOther 其他颜色
         */
        fun startActivity(
            context: Context,
            @LayoutRes
            layoutResID: Int? = null,
            @LayoutRes
            layout_adapter_item: Int = R.layout.item_scanning_internet,
            adType: Int = 1,
            isDarkFont: Boolean = false,
            itemStyleType: Int = 0,
            itemIconMyselfResId: Int = R.mipmap.scanning_myself,
            itemIconOtherResId: Int = R.mipmap.scanning_other,

            itemColorMyself: Int = "#365EEC".toColor(),
            itemColorOther: Int = "#36383E".toColor(),

            itemMyselfTypeName: String = "通用设备",
            itemOtherTypeName: String = "未知",
            itemMyselfSuffix: String = "（当前设备）",
        ) {
            val intent =
                Intent(context, ScanningInternetLibActivity::class.java).apply {
                    // The layoutResID extra is put only when a value is given, so a receiver can
                    // tell "not set" apart from any integer.
                    layoutResID?.let {
                        putExtra("layoutResID", it)
                    }
                    putExtra(LAYOUT_ADAPTER_ITEM, layout_adapter_item)
                    putExtra(AD_TYPE, adType)
                    // darkID, like layoutResID and ad_type, is not read by this class.
                    putExtra("darkID", isDarkFont)
                    putExtra("itemStyleType", itemStyleType)
                    putExtra(
                        "itemIconMyselfResId",
                        itemIconMyselfResId
                    )
                    putExtra(
                        "itemIconOtherResId",
                        itemIconOtherResId
                    )

                    putExtra(
                        "itemColorMyself",
                        itemColorMyself
                    )
                    putExtra(
                        "itemColorOther",
                        itemColorOther
                    )

                    putExtra(
                        "itemMyselfTypeName",
                        itemMyselfTypeName
                    )
                    putExtra("itemOtherTypeName", itemOtherTypeName)
                    putExtra("itemMyselfSuffix", itemMyselfSuffix)
                }
            context.startActivity(intent)
        }


    }
}
