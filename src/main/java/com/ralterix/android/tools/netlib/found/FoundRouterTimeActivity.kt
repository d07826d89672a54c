/*
 * Shows a vertical list of FoundRouterTimeAdapter rows fed by FoundRouterTimeViewModel. initView
 * sets up the status bar, the back button and the RecyclerView, creates the adapter and then asks
 * the view model for data. initDataObserver pushes each list the view model's LiveData emits into
 * that adapter.
 */
package com.ralterix.android.tools.netlib.found

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.common.ext.dp
import com.ralterix.android.tools.netlib.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class FoundRouterTimeActivity : BaseLibActivity<FoundRouterTimeViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_found_router_time
    }

    override fun initDataObserver() {
        // Observation is tied to this activity's lifecycle, and the ?. call skips any list that
        // arrives while mAdapter is still null.
        mViewModel.getFoundRouterTimeLiveData().observe(this) { list ->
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
        // Divider color 0 is fully transparent, so the divider only adds an 18dp gap between rows.
        mustRcv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(18.dp)
                .color(0)
                .build()
        )
        mAdapter = FoundRouterTimeAdapter()
        mustRcv.adapter = mAdapter
        // getData runs last, after the adapter is stored in mAdapter and attached to the list.
        mViewModel.getData()
    }

    override fun getViewModel(): Class<FoundRouterTimeViewModel> {
        return FoundRouterTimeViewModel::class.java
    }

    var mAdapter : FoundRouterTimeAdapter? = null

    companion object {
        fun startActivity(context: Context,darkID: Boolean? = false) {
            val intent = Intent(context, FoundRouterTimeActivity::class.java)
            intent.putExtra("darkID", darkID)
            context.startActivity(intent)
        }
    }
}
