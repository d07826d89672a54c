/*
 * Runs a scripted Wi‑Fi troubleshooting screen: it shows a question and answers for the chosen
 * function type, checks the Wi‑Fi connection, fills in network details, counts scan results, and
 * ends with a verdict, with a speed‑test grid first for some types. initView binds the views, then
 * initData reads the type and config extras, then startRemoveObstacles drives a chain of delayed
 * posts in which each step's callback schedules the next. mRssi and mNumOfConn are filled during
 * the Wi‑Fi step and passed later to mViewModel.getResult, so they must be set before the result
 * steps run. Colors, icons, texts and grid spacing all come from RemoveObstaclesConfig.
 */
package com.ralterix.android.tools.netlib

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.common.GridDividerItemDecoration
import com.ralterix.android.tools.common.WifiUtils
import com.ralterix.android.tools.common.ext.getDp
import kotlin.math.abs

class RemoveObstaclesActivity : BaseLibActivity<RemoveObstaclesViewModel>() {

    /**
     * Both lateinit fields are assigned in initData, which initView calls before
     * startRemoveObstacles; any use before that throws.
     */
    private lateinit var mType: RemoveObstaclesFunction
    private lateinit var mConfig: RemoveObstaclesConfig
    /**
     * Signal strength in dBm, as reported by getWiFiInfo, and kept so the final getResult call can
     * use it.
     */
    private var mRssi = 0
    /**
     * Number of scan callbacks counted before completion. It stays 0 if the scan has not finished
     * when a result is requested.
     */
    private var mNumOfConn = 0
    /**
     * All view fields are nullable and, apart from the checked block in initRecycler, are only
     * used through safe calls, so a layout that lacks an id simply skips that step.
     */
    private var must_nested_scroll_view: NestedScrollView? = null
    private var must_msg_question_tv: TextView? = null
    private var must_msg_answer_1_any: View? = null
    private var must_msg_answer_1_tv: TextView? = null
    private var must_msg_answer_2_any: View? = null
    private var must_msg_answer_2_tv: TextView? = null
    private var must_recycler_view: RecyclerView? = null
    private var must_result_any: View? = null
    private var must_result_tv: TextView? = null
    private var must_check_any: View? = null
    private var must_item1_result_tv: TextView? = null
    private var must_item1_result_iv: ImageView? = null
    private var must_item2_any: View? = null
    private var must_item2_result1_tv: TextView? = null
    private var must_item2_result2_tv: TextView? = null
    private var must_item2_result3_tv: TextView? = null
    private var must_item2_result4_tv: TextView? = null
    private var must_item2_result5_tv: TextView? = null
    private var must_item2_result6_tv: TextView? = null
    private var must_item2_result7_tv: TextView? = null
    private var must_item2_result8_tv: TextView? = null
    private var must_item2_result8_iv: ImageView? = null
    private var must_item2_result9_tv: TextView? = null
    private var must_item2_result9_iv: ImageView? = null
    private var must_item2_result10_tv: TextView? = null
    private var must_item2_result10_iv: ImageView? = null
    private var must_item2_result11_tv: TextView? = null
    private var must_item2_result11_iv: ImageView? = null

    companion object {
        //广告类型
        private const val AD_TYPE = "ad_type"
        /**
         * Only entry point shown for passing the function type and config. layoutResID is put only
         * when non‑null, so a reader of that extra must handle its absence.
         */
        fun startActivity(
            context: Context,
            @LayoutRes layoutResID: Int? = null,
            adType: Int = 0,
            darkID: Boolean = true,
            type: RemoveObstaclesFunction,
            config: RemoveObstaclesConfig = RemoveObstaclesConfig()
        ) {
            val intent = Intent(context, RemoveObstaclesActivity::class.java)
            if (layoutResID != null) intent.putExtra("layoutResID", layoutResID)
            intent.putExtra(AD_TYPE, adType)
            intent.putExtra("darkID", darkID)
            intent.putExtra("type", type)
            intent.putExtra("config", config)
            context.startActivity(intent)
        }
    }

    private fun initData() {
        // The casts are to non‑null types, so launching without the type or config extra throws
        // here; startActivity always supplies both.
        mType = intent.getSerializableExtra("type") as RemoveObstaclesFunction
        mConfig = intent.getSerializableExtra("config") as RemoveObstaclesConfig
        // Hands the same config to the ViewModel before any of its calls in startRemoveObstacles.
        mViewModel.setConfig(mConfig)
    }

    /**
     * Assigned only in initRecycler, which runs only on the speed‑test branch of
     * setResult11Normal.
     */
    private lateinit var mAdpater: RemoveObstaclesTestSpeedAdapter

    /**
     * Builds the speed‑test grid from the list returned by getTestSpeedResult, with six level
     * colors and six level descriptions passed through to the adapter. After 2 seconds it asks for
     * the verdict, passing the same list along with mRssi and mNumOfConn.
     */
    fun initRecycler(list: ArrayList<RemoveObstaclesTestSpeedBean>) {
        val itemLayoutResID = mConfig.testSpeedItemLayoutResID
        val level1 = mConfig.colorLevelNew1
        val level2 = mConfig.colorLevelNew2
        val level3 = mConfig.colorLevelNew3
        val level4 = mConfig.colorLevelNew4
        val level5 = mConfig.colorLevelNew5
        val level6 = mConfig.colorLevelNew6
        val desc1 = mConfig.descLevel1
        val desc2 = mConfig.descLevel2
        val desc3 = mConfig.descLevel3
        val desc4 = mConfig.descLevel4
        val desc5 = mConfig.descLevel5
        val desc6 = mConfig.descLevel6
        mAdpater = RemoveObstaclesTestSpeedAdapter(
            itemLayoutResID,
            list,
            level1,
            level2,
            level3,
            level4,
            level5,
            level6,
            desc1,
            desc2,
            desc3,
            desc4,
            desc5,
            desc6
        )
        // When the layout has no recycler view, the adapter is still created and its click
        // listener set, but nothing is shown.
        if (must_recycler_view != null) {
            must_recycler_view!!.visibility = View.VISIBLE
            val spanCount = mConfig.testSpeedSpanCount
            must_recycler_view!!.layoutManager = GridLayoutManager(this, spanCount)
            // Row and column gaps come from the config and are converted with getDp before being
            // given to the divider decoration.
            val dpRow = mConfig.testSpeedSpaceRow.getDp()
            val dpColumns = mConfig.testSpeedSpaceColumns.getDp()
            val spaceColor = mConfig.testSpeedSpaceColor
            must_recycler_view!!.addItemDecoration(
                GridDividerItemDecoration(
                    dpRow,
                    dpColumns,
                    spaceColor
                )
            )
            must_recycler_view!!.adapter = mAdpater
        }
        scrollToBottom()

        // The id has to be registered before the adapter reports clicks on that child view; the
        // listener then checks the id again.
        mAdpater.addChildClickViewIds(R.id.tv_speed_desc_stv)
        mAdpater.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_speed_desc_stv) {
                val wrBean = adapter.data[position] as RemoveObstaclesTestSpeedBean
                // Opens the description dialog for that row's speed value, using the same config
                // as the grid.
                DialogUtils.showTestSpeedDescDialog(this, ms = wrBean.speed, config = mConfig)
            }
        }

        //模拟检查测试完毕
        must_result_any?.postDelayed({
            // This overload, unlike the one in setResult11Normal, also receives the speed‑test
            // list.
            mViewModel.getResult(true, mRssi, mNumOfConn, list) {
                must_result_any?.visibility = View.VISIBLE
                must_result_tv?.text = it
                //滚动到最底部
                scrollToBottom()
            }
        }, 2000)
    }

    /**
     * Posting defers fullScroll to a later pass of the main looper, after the visibility change
     * that comes before each call, so newly shown views can be reached.
     */
    fun scrollToBottom() {
        must_nested_scroll_view?.post {
            must_nested_scroll_view?.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }

    /**
     * Spins the view a full turn every 500 ms with no end, until stopLoadAnimation clears it. The
     * pivot is half the width and height at call time, using integer division, so a view not yet
     * laid out turns around its top‑left corner.
     */
    fun startLoadAnimation(view: View?) {
        if (view != null) {
            val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.ABSOLUTE, (view.width / 2).toFloat(),
                Animation.ABSOLUTE, (view.height / 2).toFloat()
            )
            rotateAnimation.duration = 500
            rotateAnimation.repeatCount = Animation.INFINITE
            view.startAnimation(rotateAnimation)
        }
    }

    /**
     * The timing runs as follows: the question is set, 1000 ms later answer 1 and the check block
     * appear, 500 ms later the spinner starts and the connection is checked, and 1000 ms after
     * that callback the connected or not‑connected branch runs.
     */
    private fun startRemoveObstacles() {
        val appName = resources.getString(R.string.app_name)
        //模拟获取到问题
        mViewModel.getQuestionAndAnswer(appName, mType) {
            must_msg_question_tv?.text = it["question"] ?: ""
            must_msg_answer_1_tv?.text = it["answer1"] ?: ""
            must_msg_answer_2_tv?.text = it["answer2"] ?: ""
            must_msg_answer_1_any?.postDelayed({
                must_msg_answer_1_any?.visibility = View.VISIBLE
                must_check_any?.visibility = View.VISIBLE
                //启动loading动画
                must_msg_answer_1_any?.postDelayed({
                    startLoadAnimation(must_item1_result_iv)
                    mViewModel.checkWiFiConnection(this) {
                        must_item2_any?.postDelayed({
                            // The Boolean comes from checkWiFiConnection; false skips all detail
                            // rows and asks for the result with no arguments.
                            if (it) {
                                must_item1_result_tv?.setTextColor(mConfig.colorYse)
                                must_item1_result_tv?.text = "已连接"
                                stopLoadAnimation(must_item1_result_iv)
                                must_item1_result_iv?.setImageResource(mConfig.yseIconResId)
                                must_item2_any?.visibility = View.VISIBLE
                                //滚动到最底部
                                scrollToBottom()
                                // The four status spinners start before getWiFiInfo returns and
                                // keep running until the staggered setters stop them.
                                must_item2_any?.postDelayed({
                                    startLoadAnimation(must_item2_result8_iv)
                                    startLoadAnimation(must_item2_result9_iv)
                                    startLoadAnimation(must_item2_result10_iv)
                                    startLoadAnimation(must_item2_result11_iv)
                                    mViewModel.getWiFiInfo { ssid, rssi, linkSpeed, ip ->
                                        mRssi = rssi
                                        must_item2_result1_tv?.text = ssid
                                        must_item2_result2_tv?.text = "无数据"
                                        must_item2_result3_tv?.text = "${rssi}dBm"
                                        //设置不同颜色
                                        val abs = abs(rssi)
                                        val color: Int = if (abs <= 55) {
                                            mConfig.colorLevel1
                                        } else if (56 <= abs && abs < 71) {
                                            mConfig.colorLevel2
                                        } else {
                                            mConfig.colorLevel3
                                        }
                                        must_item2_result3_tv?.setTextColor(color)
                                        // Each callback that is not the completion one adds one to
                                        // total and updates the count text. The completion
                                        // callback stores total in mNumOfConn and picks its color:
                                        // 15 or fewer uses level 1, 16 to 30 uses level 2, more
                                        // uses level 3. For example, 20 callbacks give level 2.
                                        var total = 0
                                        WifiUtils.getWifiScanRoute(this) { _, isCompleted ->
                                            if (isCompleted) {
                                                mNumOfConn = total
                                                //获取到结果，此时设置颜色
                                                val color: Int = if (total <= 15) {
                                                    mConfig.colorLevel1
                                                } else if (16 <= total && total < 31) {
                                                    mConfig.colorLevel2
                                                } else {
                                                    mConfig.colorLevel3
                                                }
                                                must_item2_result4_tv?.setTextColor(color)
                                                // Rows 8 to 11 are settled 1, 2, 3 and 4 seconds
                                                // after the scan completes, so row 11, whose setter
                                                // goes on to the final step, always runs last and
                                                // after mNumOfConn is set.
                                                must_item2_result8_tv?.postDelayed({
                                                    setResult8Yse()
                                                }, 1000)
                                                must_item2_result9_tv?.postDelayed({
                                                    setResult9Normal()
                                                }, 2000)
                                                must_item2_result10_tv?.postDelayed({
                                                    setResult10Normal()
                                                }, 3000)
                                                must_item2_result11_tv?.postDelayed({
                                                    setResult11Normal()
                                                }, 4000)
                                            } else {
                                                total++
                                                must_item2_result4_tv?.text = "${total}个"
                                            }
                                        }
                                        // These rows are filled right after the scan callback is
                                        // registered and do not wait for the scan.
                                        must_item2_result5_tv?.text = linkSpeed
                                        must_item2_result6_tv?.text = "无数据"
                                        must_item2_result7_tv?.text = ip
                                    }
                                }, 500)
                            } else {
                                must_item1_result_tv?.setTextColor(mConfig.colorNo)
                                must_item1_result_tv?.text = "未连接"
                                stopLoadAnimation(must_item1_result_iv)
                                must_item1_result_iv?.setImageResource(mConfig.noIconResId)
                                // The not‑connected path calls getResult with no arguments, so
                                // mRssi and mNumOfConn are not used.
                                mViewModel.getResult {
                                    must_result_any?.visibility = View.VISIBLE
                                    must_result_tv?.text = it
                                    //滚动到最底部
                                    scrollToBottom()
                                }
                            }
                        }, 1000)
                    }
                }, 500)
            }, 1000)
        }
    }

    /**
     * Clearing the animation puts the view back in its resting orientation before the final icon
     * is set.
     */
    fun stopLoadAnimation(view: View?) {
        if (view != null) {
            view.clearAnimation()
        }
    }

    /**
     * Each of these four setters swaps its row's spinner for the config's yes icon and color.
     */
    private fun setResult8Yse() {
        must_item2_result8_tv?.setTextColor(mConfig.colorYse)
        must_item2_result8_tv?.text = "已认证"

        stopLoadAnimation(must_item2_result8_iv)
        must_item2_result8_iv?.setImageResource(mConfig.yseIconResId)
    }

    private fun setResult9Normal() {
        must_item2_result9_tv?.setTextColor(mConfig.colorYse)
        must_item2_result9_tv?.text = "正常"

        stopLoadAnimation(must_item2_result9_iv)
        must_item2_result9_iv?.setImageResource(mConfig.yseIconResId)
    }

    private fun setResult10Normal() {
        must_item2_result10_tv?.setTextColor(mConfig.colorYse)
        must_item2_result10_tv?.text = "正常"

        stopLoadAnimation(must_item2_result10_iv)
        must_item2_result10_iv?.setImageResource(mConfig.yseIconResId)
    }

    /**
     * Besides settling row 11, this is the step that leads to the verdict, so changes to the
     * staggered delays must keep it last.
     */
    private fun setResult11Normal() {
        must_item2_result11_tv?.setTextColor(mConfig.colorYse)
        must_item2_result11_tv?.text = "正常"

        stopLoadAnimation(must_item2_result11_iv)
        must_item2_result11_iv?.setImageResource(mConfig.yseIconResId)


        // Types function5 to function8 show answer 2 and run the speed test, which ends in
        // initRecycler and its own delayed getResult. All other types ask for the result at once
        // with the stored rssi and scan count.
        when (mType) {
            RemoveObstaclesFunction.function5,
            RemoveObstaclesFunction.function6,
            RemoveObstaclesFunction.function7,
            RemoveObstaclesFunction.function8,
            -> {
                //需要测试网速
                must_msg_answer_2_any?.postDelayed({
                    must_msg_answer_2_any?.visibility = View.VISIBLE
                    //滚动到最底部
                    scrollToBottom()
                    mViewModel.getTestSpeedResult(mType) {
                        initRecycler(it)
                    }
                }, 1000)
            }

            else -> {
                mViewModel.getResult(true, mRssi, mNumOfConn) {
                    must_result_any?.visibility = View.VISIBLE
                    must_result_tv?.text = it
                    //滚动到最底部
                    scrollToBottom()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_remove_obstacles

    /**
     * The order matters: views are bound first, then initData sets the lateinit fields that
     * startRemoveObstacles reads.
     */
    override fun initView() {
        //沉浸式
        val topView = findViewById<View>(R.id.must_top_any)
        val bar = ImmersionBar.with(this)
        // titleBar is applied only when the layout has the top view. darkFront sets whether the
        // status bar text is dark.
        if (topView != null) {
            bar.titleBar(topView)
        }
        bar.statusBarDarkFont(darkFront)
        bar.init()
        //返回
        findViewById<View>(R.id.must_back_any)?.setOnClickListener {
            finish()
        }
        //获取控制
        must_nested_scroll_view = findViewById(R.id.must_nested_scroll_view)
        must_msg_question_tv = findViewById(R.id.must_msg_question_tv)
        must_msg_answer_1_any = findViewById(R.id.must_msg_answer_1_any)
        must_msg_answer_1_tv = findViewById(R.id.must_msg_answer_1_tv)
        must_msg_answer_2_any = findViewById(R.id.must_msg_answer_2_any)
        must_msg_answer_2_tv = findViewById(R.id.must_msg_answer_2_tv)
        must_recycler_view = findViewById(R.id.must_recycler_view)
        must_result_any = findViewById(R.id.must_result_any)
        must_result_tv = findViewById(R.id.must_result_tv)
        must_check_any = findViewById(R.id.must_check_any)
        must_item1_result_tv = findViewById(R.id.must_item1_result_tv)
        must_item1_result_iv = findViewById(R.id.must_item1_result_iv)
        must_item2_any = findViewById(R.id.must_item2_any)
        must_item2_result1_tv = findViewById(R.id.must_item2_result1_tv)
        must_item2_result2_tv = findViewById(R.id.must_item2_result2_tv)
        must_item2_result3_tv = findViewById(R.id.must_item2_result3_tv)
        must_item2_result4_tv = findViewById(R.id.must_item2_result4_tv)
        must_item2_result5_tv = findViewById(R.id.must_item2_result5_tv)
        must_item2_result6_tv = findViewById(R.id.must_item2_result6_tv)
        must_item2_result7_tv = findViewById(R.id.must_item2_result7_tv)
        must_item2_result8_tv = findViewById(R.id.must_item2_result8_tv)
        must_item2_result8_iv = findViewById(R.id.must_item2_result8_iv)
        must_item2_result9_tv = findViewById(R.id.must_item2_result9_tv)
        must_item2_result9_iv = findViewById(R.id.must_item2_result9_iv)
        must_item2_result10_tv = findViewById(R.id.must_item2_result10_tv)
        must_item2_result10_iv = findViewById(R.id.must_item2_result10_iv)
        must_item2_result11_tv = findViewById(R.id.must_item2_result11_tv)
        must_item2_result11_iv = findViewById(R.id.must_item2_result11_iv)
        //初始化数据
        initData()
        //弹出开始检测
        startRemoveObstacles()
    }

    override fun getViewModel(): Class<RemoveObstaclesViewModel> {
        return RemoveObstaclesViewModel::class.java
    }

    /**
     * Left empty; the screen gets its updates through the callbacks passed to mViewModel, not
     * through observers.
     */
    override fun initDataObserver() {
    }
}
