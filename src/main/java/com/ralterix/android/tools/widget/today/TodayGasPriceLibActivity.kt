/*
 * Fetches fuel prices once and lists them in a RecyclerView. initView binds the list to
 * GasPriceAdapter built over mData, then loadData clears and refills mData and notifies the
 * adapter. The launcher helper passes its options as intent extras. No view model is used:
 * getViewModel names the plain BaseViewModel and initDataObserver is empty.
 */
package com.ralterix.android.tools.widget.today

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.getApiLib
import com.ralterix.android.tools.network.model.GasBean
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.launch

/**
 * Today's fuel prices per province.
 */
class TodayGasPriceLibActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        fun startActivity(
            context: Context,
            @LayoutRes layoutResID: Int? = null,
            showADFeed: Boolean = false,
            darkID: Boolean = true,
        ) {
            val intent = Intent(context, TodayGasPriceLibActivity::class.java)
            // A null layout id is left out, so a receiver finds the extra absent rather than null.
            layoutResID?.let { intent.putExtra("layoutResID", it) }
            intent.putExtra("showADFeed", showADFeed)
            intent.putExtra("darkID", darkID)
            context.startActivity(intent)
        }
    }

    private val mData = ArrayList<GasBean>()
    private val mAdapter by lazy { GasPriceAdapter(mData) }

    override fun getLayoutId(): Int = R.layout.activity_today_gas_price

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        findViewById<View?>(R.id.must_top_any)?.let { immersionBar.titleBar(it) }
        immersionBar.statusBarDarkFont(getDarkFront()).init()
        findViewById<View?>(R.id.must_back_any)?.clickDelay { finish() }
        // The recycler view must exist in the layout; the !! throws if it does not.
        findViewById<RecyclerView>(R.id.must_recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(this@TodayGasPriceLibActivity)
            adapter = mAdapter
        }
    }

    override fun loadData() {
        launch {
            runCatching {
                getApiLib().todayOilPrice(hashMapOf())
            }.onSuccess {
                // Only code 200 counts as success; any other code shows the server's msg and
                // leaves the current list unchanged.
                if (it.code == 200) {
                    mData.clear()
                    mData.addAll(it.data.list)
                    mAdapter.notifyDataSetChanged()
                } else {
                    showToast(it.msg)
                }
            }.onFailure {
                // Any exception from the request ends here with a fixed retry message.
                showToast("网络请求失败，请重试")
            }
        }
    }

    override fun getViewModel(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun initDataObserver() {
    }
}
