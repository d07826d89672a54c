/*
 * Screen that lists the sites of one category and measures a connection delay to each. initView
 * picks the site list from the testSpeedEnum extra and builds the rows and the adapter. loadData
 * then starts one probe per row, and each result is written into that row's speed text.
 */
package com.ralterix.android.tools.netlib

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.WifiUtils
import com.ralterix.android.tools.common.clickDelay

/**
 * Delay to the popular sites of one category.
 */
class TestSpeedLibActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        /**
         * An itemLayoutResID of 0 means the default row layout.
         */
        fun startActivity(
            context: Context,
            testSpeedEnum: TestSpeedEnum,
            @LayoutRes layoutResID: Int? = null,
            @LayoutRes itemLayoutResID: Int = 0,
            adType: Int = 0,
            darkID: Boolean = true,
            title: String = testSpeedEnum.title,
            testCount: Int = 1,
            type: Int = 0,
        ) {
            // testCount sets how many connections each site averages over; title defaults to the
            // category's own title.
            val intent = Intent(context, TestSpeedLibActivity::class.java)
            layoutResID?.let { intent.putExtra("layoutResID", it) }
            intent.putExtra("testSpeedEnum", testSpeedEnum)
            intent.putExtra("itemLayoutResID", itemLayoutResID)
            intent.putExtra("ad_type", adType)
            intent.putExtra("darkID", darkID)
            intent.putExtra("title", title)
            intent.putExtra("testCount", testCount)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private val mData = ArrayList<TestSpeedModel>()
    /**
     * Set in initView; loadData's callbacks notify it, so initView has to run first.
     */
    private lateinit var mAdapter: TestSpeedAdapter

    override fun getLayoutId(): Int = R.layout.activity_test_speed_new

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        findViewById<View?>(R.id.must_top_any)?.let { immersionBar.titleBar(it) }
        immersionBar.statusBarDarkFont(getDarkFront()).init()
        findViewById<View?>(R.id.must_back_any)?.clickDelay { finish() }
        findViewById<TextView?>(R.id.must_title_tv)?.text = intent.getStringExtra("title")

        val config = RemoveObstaclesConfig()
        // VIDEO, GAME and STREAM have their own lists; any other category gets the web list.
        val sites = when (intent.getSerializableExtra("testSpeedEnum") as TestSpeedEnum) {
            TestSpeedEnum.VIDEO -> config.testSpeedVideoList
            TestSpeedEnum.GAME -> config.testSpeedGameList
            TestSpeedEnum.STREAM -> config.testSpeedStreamList
            else -> config.testSpeedWebList
        }
        // The site's url goes into the ip field, which loadData hands to getDelayedNet as the
        // host.
        sites.forEach { mData.add(TestSpeedModel(it.iconResId, it.title, ip = it.url)) }
        val itemLayout = intent.getIntExtra("itemLayoutResID", 0).takeIf { it != 0 } ?: R.layout.item_test_speed_new
        mAdapter = TestSpeedAdapter(mData, itemLayout)
        findViewById<RecyclerView>(R.id.must_recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(this@TestSpeedLibActivity)
            adapter = mAdapter
        }
    }

    /**
     * All rows are probed at once, each on its own thread, so results arrive in any order; the
     * captured index tells which row to refresh. Each try waits up to 3 s, so a testCount of 3 can
     * take up to 9 s per site.
     */
    override fun loadData() {
        val testCount = intent.getIntExtra("testCount", 1)
        mData.forEachIndexed { index, model ->
            WifiUtils.getDelayedNet(model.ip, testCount) {
                // An average of 37 shows 37ms; -1 shows the timeout text.
                model.speed = if (it < 0) "超时" else "${it}ms"
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun getViewModel(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun initDataObserver() {
    }
}
