/*
 * Shows rows from FoundCitySpViewModel in a RecyclerView and lets the user switch two filters
 * through a small drop-down popup. initView sets up the list and adapter, then calls getData, so
 * results from the LiveData observer normally have an adapter to fill; updates that arrive while
 * mAdapter is null are dropped. Tapping either filter TextView opens showPopWindow. The picked
 * label is written back to that TextView and passed to its ViewModel setter, and then getData is
 * called again.
 */
package com.ralterix.android.tools.netlib.found

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.common.ext.getDp
import com.ralterix.android.tools.netlib.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class FoundCitySpActivity :
    BaseLibActivity<FoundCitySpViewModel>() {

    var mAdapter: FoundCitySpAdapter? = null

    companion object {
        /**
         * darkID defaults to false and is stored in the intent under the "darkID" key.
         */
        fun startActivity(context: Context, darkID: Boolean? = false) {
            val intent = Intent(context, FoundCitySpActivity::class.java)
            intent.putExtra("darkID", darkID)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_found_city_sp
    }

    override fun initDataObserver() {
        mViewModel.foundCitySpLiveData.observe(this) {
            mAdapter?.setList(it)
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(darkFront)
            .titleBarMarginTop(R.id.stateBar)
            .init()
        findViewById<View>(R.id.iv_back).clickDelay {
            finish()
        }
        val mustRcv = findViewById<RecyclerView>(R.id.must_rcv)
        mustRcv.layoutManager = LinearLayoutManager(this)
        // The divider is 15 dp tall with color 0, which is fully transparent, so it only adds
        // spacing between rows.
        mustRcv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(getDp(15))
                .color(0)
                .build()
        )
        mAdapter = FoundCitySpAdapter()
        mustRcv.adapter = mAdapter

        // Initial load uses whatever filters the ViewModel already holds. Results reach the list
        // only through the observer in initDataObserver.
        mViewModel.getData()
        initListener()
    }


    private fun initListener() {
        val must_net_tv = findViewById<TextView>(R.id.must_net_tv)
        must_net_tv.clickDelay {
            // Writing the label into the TextView also matters later: showPopWindow reads this
            // text to decide which option to highlight.
            showPopWindow(true, must_net_tv) {
                must_net_tv.text = it
                mViewModel.setFoundCitySpNet(it)
            }
        }

        val must_dl_up_tv = findViewById<TextView>(R.id.must_dl_up_tv)
        must_dl_up_tv.clickDelay {
            showPopWindow(false, must_dl_up_tv) {
                must_dl_up_tv.text = it
                mViewModel.setFoundCitySpDlAndUp(it)
            }
        }


    }

    /**
     * is_net picks which pair of labels to show and which TextView to compare. The option whose
     * label matches that TextView's text is coloured black. Text matching neither label leaves
     * both options in the layout's default colour.
     */
    private fun showPopWindow(is_net: Boolean, view: View, clickCallback: (String) -> Unit) {
        val contentView =
            LayoutInflater.from(this)
                .inflate(R.layout.popupwindow_net, null)
        val popupWindow = PopupWindow(contentView)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        val topTv = contentView.findViewById<TextView>(R.id.must_top_tv)
        val btmTv = contentView.findViewById<TextView>(R.id.must_btm_tv)
        if (is_net) {
            topTv.text = "宽带网络"
            btmTv.text = "移动网络"
            when (findViewById<TextView>(R.id.must_net_tv).text.toString()) {
                "宽带网络" -> {
                    topTv.setTextColor(Color.BLACK)
                }
                "移动网络" -> {
                    btmTv.setTextColor(Color.BLACK)
                }
            }
        } else {
            topTv.text = "下载榜"
            btmTv.text = "上传榜"
            when (findViewById<TextView>(R.id.must_dl_up_tv).text.toString()) {
                "下载榜" -> {
                    topTv.setTextColor(Color.BLACK)
                }
                "上传榜" -> {
                    btmTv.setTextColor(Color.BLACK)
                }
            }
        }
        // The callback passes the new choice to the ViewModel before getData is called, so the
        // reload follows the new filter.
        topTv.clickDelay {
            clickCallback(topTv.text.toString())
            popupWindow.dismiss()
            mViewModel.getData()
        }
        btmTv.clickDelay {
            clickCallback(btmTv.text.toString())
            popupWindow.dismiss()
            mViewModel.getData()
        }
        // The popup opens below the tapped view, shifted 10 dp to the right.
        popupWindow.showAsDropDown(view, getDp(10), 0)
    }

    override fun getViewModel() = FoundCitySpViewModel::class.java

}
