/*
 * Lets the user pick one zodiac label in each of two grids and then opens the match result screen.
 * Both grids share the same twelve labels, but each has its own adapter: one built with the flag
 * true, the other with false. Tapping an item stores that position in its own adapter. The query
 * button then reads each adapter's selected string and passes them to ZodiacMatchResultActivity,
 * along with the dark-font flag and an optional result layout. The companion startActivity puts
 * the layout ids and flags into the intent extras that this screen reads later.
 */
package com.ralterix.android.tools.widget.zodiac

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.widget.R

class ZodiacMatchActivity : BaseLibActivity<BaseViewModel<*>>() {
    private var isAdResume = false

    private lateinit var iv_title_back: View
    private lateinit var rv_female_zodiac: RecyclerView
    private lateinit var rv_male_zodiac: RecyclerView
    private lateinit var stv_query: View

    /**
     * The same twelve labels feed both adapters; with six grid columns, each grid lays them out in
     * two rows.
     */
    private val data = arrayListOf("鼠","牛","虎","兔","龙","蛇","马","羊","猴","鸡","狗","猪")
    /**
     * Lazy, so each adapter is built on first access in initView, after the activity has its
     * intent and context.
     */
    private val femaleAdapter by lazy {
        ZodiacMatchAdapter(data,true)
    }
    private val maleAdapter by lazy {
        ZodiacMatchAdapter(data,false)
    }

    companion object {

        private  const val GOTO_TYPE = "GOTO_TYPE"
        /**
         * A null layout id is left out of the intent, not stored, while gotoType and darkId are
         * always written, false and 0 when the caller gives nothing.
         */
        fun startActivity(context: Context,
                          @LayoutRes layoutResId: Int? = null,
                          @LayoutRes resultLayoutResId: Int? = null,
                          gotoType: Int = 0,
                          darkId: Boolean = false) {
            val intent = Intent(context, ZodiacMatchActivity::class.java)
            layoutResId?.let {
                intent.putExtra("layoutResID",it)
            }
            resultLayoutResId?.let {
                intent.putExtra("resultLayoutResID",it)
            }
            intent.putExtra(GOTO_TYPE,gotoType)
            intent.putExtra("darkID",darkId)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_zodiac_match
    override fun initView() {
        // 状态栏和布局文字颜色
        ImmersionBar.with(this)
            .statusBarDarkFont(getDarkFront())
            .init()
        // The views must be bound here before the layout managers, adapters and click handlers
        // below use them, since touching a lateinit field first would throw.
        iv_title_back = findViewById(R.id.must_title_back_any)
        rv_female_zodiac = findViewById(R.id.must_female_zodiac_rv)
        rv_male_zodiac = findViewById(R.id.must_male_zodiac_rv)
        stv_query = findViewById(R.id.must_query_zodiac_any)

        // Six columns per grid, so the twelve labels appear as a 6 by 2 block in each.
        rv_female_zodiac.layoutManager = GridLayoutManager(this,6)
        rv_female_zodiac.adapter = femaleAdapter

        rv_male_zodiac.layoutManager = GridLayoutManager(this,6)
        rv_male_zodiac.adapter = maleAdapter

        iv_title_back.clickDelay {
            finish()
        }
        // recyclerview
        femaleAdapter.setOnItemClickListener { adapter, view, position ->
            femaleAdapter.setSelectPosition(position)
        }
        maleAdapter.setOnItemClickListener { adapter, view, position ->
            maleAdapter.setSelectPosition(position)
        }
        // 查询匹配结果
        stv_query.clickDelay {
            // A missing extra comes back as 0, and takeIf turns that into null, so the result
            // screen also leaves out its layoutResID extra instead of receiving 0.
            val resultLayoutResID = intent.getIntExtra("resultLayoutResID",0).takeIf {
                it != 0
            }
            // The male selection goes in the men slot and the female selection in the women slot,
            // matching the result screen's parameter order.
            ZodiacMatchResultActivity.startActivity(
                this,
                resultLayoutResID,
                getDarkFront(),
                maleAdapter.getSelectString(),
                femaleAdapter.getSelectString()
            )

        }
    }
    override fun initDataObserver() {

    }
    override fun getViewModel(): Class<BaseViewModel<*>> =  BaseViewModel::class.java
}
