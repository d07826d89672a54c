/*
 * Shows a vertical list of FoundUserSpAdapter rows from FoundUserSpViewModel and lets the user
 * switch two filters through a small popup menu. initView builds the list and loads data, then
 * initListener wires the two filter TextViews to showPopWindow. Picking an option writes it into
 * the tapped TextView and into the view model, then reloads. The observer in initDataObserver
 * replaces the adapter's list with each new result.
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
import com.ralterix.android.tools.common.ext.dp
import com.ralterix.android.tools.netlib.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class FoundUserSpActivity : BaseLibActivity<FoundUserSpViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_found_user_sp
    }

    override fun initDataObserver() {
        mViewModel.getFoundUserSpLiveData().observe(this) { list ->
            mAdapter?.setList(list)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(darkFront).titleBarMarginTop(R.id.stateBar).init()
        findViewById<View>(R.id.iv_back)
            .clickDelay { finish() }

        val mustRcv = findViewById<RecyclerView>(R.id.must_rcv)
        mustRcv.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false)
        // The transparent divider (color 0) only gives 15dp of spacing between rows.
        mustRcv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(15.dp)
                .color(0)
                .build()
        )
        mAdapter = FoundUserSpAdapter()
        mustRcv.adapter = mAdapter
        mViewModel.getData()
        initListener()
    }

    private fun initListener() {
        // The !! throws at once if the layout lacks this view. Inside clickDelay, it is the tapped
        // view and serves as the popup anchor. In the inner callback, it is the chosen option's
        // text.
        val mustNetTv = findViewById<TextView>(R.id.must_net_tv)!!
        mustNetTv.clickDelay {
            showPopWindow(true,it) {
                mustNetTv.text = it
                mViewModel.setFoundUserSpNet(it)
            }
        }
        val mustDlUpTv = findViewById<TextView>(R.id.must_dl_up_tv)!!
        mustDlUpTv.clickDelay {
            showPopWindow(false,it) {
                mustDlUpTv.text = it
                mViewModel.setFoundUserSpDlAndUp(it)
            }
        }
    }

    /**
     * Builds a fresh two-option popup on each call. isNet picks the network options (broadband or
     * mobile) or the ranking options (download or upload), and v is the anchor.
     */
    private fun showPopWindow(isNet: Boolean, v: View, clickCallback: ((String) -> Unit)) {
        val view = LayoutInflater.from(this).inflate(R.layout.popupwindow_net, null)
        val popupWindow = PopupWindow(view)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true // 设置点击非pop区域可消失

        val mustTopTv = view.findViewById<TextView>(R.id.must_top_tv)
        val mustBtmTv = view.findViewById<TextView>(R.id.must_btm_tv)
        // Only the option equal to the matching filter TextView's current text turns black. If
        // that text matches neither option, both keep the layout's color. For example, current
        // text 移动网络 highlights the bottom option.
        if (isNet) {
            mustTopTv.text = "宽带网络"
            mustBtmTv.text = "移动网络"
            val mustText = findViewById<TextView>(R.id.must_net_tv).text.toString()
            if (mustText == "宽带网络") {
                mustTopTv.setTextColor(Color.BLACK)
            } else if (mustText == "移动网络") {
                mustBtmTv.setTextColor(Color.BLACK)
            }
        }else{
            mustTopTv.text = "下载榜"
            mustBtmTv.text = "上传榜"
            val mustText = findViewById<TextView>(R.id.must_dl_up_tv).text.toString()
            if (mustText == "下载榜") {
                mustTopTv.setTextColor(Color.BLACK)
            } else if (mustText == "上传榜") {
                mustBtmTv.setTextColor(Color.BLACK)
            }
        }

        // The callback runs first, so the choice reaches the view model before getData reloads the
        // list.
        mustTopTv.clickDelay {
            clickCallback.invoke(mustTopTv.text.toString())
            popupWindow.dismiss()
            mViewModel.getData()
        }
        mustBtmTv.clickDelay {
            clickCallback.invoke(mustBtmTv.text.toString())
            popupWindow.dismiss()
            mViewModel.getData()
        }

        // The popup shows below v, shifted 10dp to the right. Because it is both focusable and
        // outside-touchable, a tap outside it dismisses it.
        popupWindow.showAsDropDown(v,10.dp,0)
    }

    override fun getViewModel(): Class<FoundUserSpViewModel> {
        return FoundUserSpViewModel::class.java
    }

    var mAdapter : FoundUserSpAdapter? = null

    companion object {
        fun startActivity(context: Context,darkID: Boolean? = false) {
            val intent = Intent(context, FoundUserSpActivity::class.java)
            intent.putExtra("darkID", darkID)
            context.startActivity(intent)
        }
    }
}
