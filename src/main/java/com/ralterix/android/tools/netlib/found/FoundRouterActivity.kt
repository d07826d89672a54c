/*
 * Shows a vertical list that FoundRouterViewModel fills. initView sets up the status bar, the back
 * button and the RecyclerView with its adapter, then calls getData. initDataObserver passes each
 * list it receives to the adapter through setList. If a list arrives while mAdapter is still null,
 * the ?. call drops it.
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
import com.ralterix.android.tools.common.ext.getDp
import com.ralterix.android.tools.netlib.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class FoundRouterActivity : BaseLibActivity<FoundRouterViewModel>() {


    var mAdapter: FoundRouterAdapter? = null

    companion object {
        /**
         * The extra "darkID" holds a nullable Boolean, so null can be passed as well as true or
         * false.
         */
        fun startActivity(context: Context, isDark: Boolean? = false) {
            val intent = Intent(context, FoundRouterActivity::class.java)
            intent.putExtra("darkID", isDark)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_found_router
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(getDarkFront()).titleBarMarginTop(R.id.stateBar).init()

        findViewById<View>(R.id.iv_back).clickDelay {
            finish()
        }
        findViewById<RecyclerView>(R.id.must_rcv).apply {
            layoutManager = LinearLayoutManager(this@FoundRouterActivity, RecyclerView.VERTICAL, false)
            // A divider colour of 0 is fully transparent, so each divider is just an 18.getDp()
            // gap between rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@FoundRouterActivity)
                    .size(18.getDp())
                    .color(0)
                    .build()
            )

            mAdapter = FoundRouterAdapter()
            adapter = mAdapter


        }

        // Called after the adapter is attached, so its result has an adapter to go into.
        mViewModel.getData()
    }

    override fun initDataObserver() {
        // The observer is tied to this activity's lifecycle, and each new list replaces the
        // adapter's contents.
        mViewModel.foundRouterLiveData.observe(this) {
            mAdapter?.setList(it)
        }
    }

    /**
     * Gives the base class the ViewModel class it uses to create mViewModel.
     */
    override fun getViewModel(): Class<FoundRouterViewModel> = FoundRouterViewModel::class.java

}
