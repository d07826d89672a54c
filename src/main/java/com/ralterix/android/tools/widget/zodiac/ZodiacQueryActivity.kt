/*
 * Shows a grid of the twelve zodiac signs, lets the user pick from it, and opens a result screen
 * for the picks. The start helper packs the launch options into the Intent. The activity then
 * reads the item-style flag lazily, and that one flag decides the icon list, the adapter mode, the
 * column count and the grid spacing. The adapter holds the current choice: item taps and the reset
 * button write to it through setChoose, and the query button reads it through getChoose before
 * starting ZodiacQueryResultActivity.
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

/**
 * Uses the plain BaseViewModel class, and initDataObserver is empty, so nothing here observes
 * data; the choice lives in the adapter.
 */
class ZodiacQueryActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object {

        /**
         * Intent extra key under which startActivity stores gotoType.
         */
        private const val GOTO_TYPE = "GOTO_TYPE"
        val KEY_ITEM_TEXTVIEW = "textview"

        /**
         * 启动方法
         * @param darkId 状态栏字体颜色是否黑色
         * @param itemTextview 是否使用带选中图标的生肖样式
         */
        fun startActivity(
            context: Context,
            @LayoutRes layoutResId: Int? = null,
            gotoType: Int = 0,
            darkId: Boolean = true,
            itemTextview: Boolean = false
        ) {
            val intent = Intent(context, ZodiacQueryActivity::class.java)
            // The layout extra is added only when a layout id is passed, so a caller that omits it
            // leaves the key absent instead of storing a null.
            if (null != layoutResId) {
                intent.putExtra("layoutResID", layoutResId)
            }
            intent.putExtra(GOTO_TYPE, gotoType)
            intent.putExtra(KEY_ITEM_TEXTVIEW, itemTextview)
            // The "layoutResID" and "darkID" keys are plain string literals, so whatever reads
            // them must use exactly these spellings.
            intent.putExtra("darkID", darkId)
            context.startActivity(intent)
        }
    }

    private lateinit var rvZodiac: RecyclerView
    private lateinit var zodiacQuery: View
    private lateinit var zodiacReset: View
    private lateinit var ivBack: View

    /**
     * Built on first access, once the Intent can be read. With the selector style each sign
     * carries a white icon and a black one for the selected state; otherwise it carries one
     * numbered drawable. Both lists keep the same order of twelve signs.
     */
    private val zodiacData by lazy {
        if (selectorAdapterFlag) {
            arrayListOf(
                ZodiacItem("鼠", R.mipmap.ic_zodiac_mouse_white, R.mipmap.ic_zodiac_mouse_black),
                ZodiacItem("牛", R.mipmap.ic_zodiac_cow_white, R.mipmap.ic_zodiac_cow_black),
                ZodiacItem("虎", R.mipmap.ic_zodiac_tiger_white, R.mipmap.ic_zodiac_tiger_black),
                ZodiacItem("兔", R.mipmap.ic_zodiac_rabbit_white, R.mipmap.ic_zodiac_rabbit_black),
                ZodiacItem("龙", R.mipmap.ic_zodiac_dragon_white, R.mipmap.ic_zodiac_dragon_black),
                ZodiacItem("蛇", R.mipmap.ic_zodiac_snake_white, R.mipmap.ic_zodiac_snake_black),
                ZodiacItem("马", R.mipmap.ic_zodiac_horse_white, R.mipmap.ic_zodiac_horse_black),
                ZodiacItem("羊", R.mipmap.ic_zodiac_sheep_white, R.mipmap.ic_zodiac_sheep_black),
                ZodiacItem("猴", R.mipmap.ic_zodiac_mokey_white, R.mipmap.ic_zodiac_mokey_black),
                ZodiacItem("鸡", R.mipmap.ic_zodiac_chick_white, R.mipmap.ic_zodiac_chick_black),
                ZodiacItem("狗", R.mipmap.ic_zodiac_dog_white, R.mipmap.ic_zodiac_dog_black),
                ZodiacItem("猪", R.mipmap.ic_zodiac_pig_white, R.mipmap.ic_zodiac_pig_black)
            )
        } else {
            arrayListOf(
                ZodiacItem("鼠", R.drawable.ic_zodiac_1),
                ZodiacItem("牛", R.drawable.ic_zodiac_2),
                ZodiacItem("虎", R.drawable.ic_zodiac_3),
                ZodiacItem("兔", R.drawable.ic_zodiac_4),
                ZodiacItem("龙", R.drawable.ic_zodiac_5),
                ZodiacItem("蛇", R.drawable.ic_zodiac_6),
                ZodiacItem("马", R.drawable.ic_zodiac_7),
                ZodiacItem("羊", R.drawable.ic_zodiac_8),
                ZodiacItem("猴", R.drawable.ic_zodiac_9),
                ZodiacItem("鸡", R.drawable.ic_zodiac_10),
                ZodiacItem("狗", R.drawable.ic_zodiac_11),
                ZodiacItem("猪", R.drawable.ic_zodiac_12)
            )
        }
    }

    /**
     * Takes the style flag and the item list, so it must first be touched after the Intent is
     * available; adapter positions 0 to 11 follow the list order.
     */
    private val mAdapter by lazy { ZodiacAdapter(selectorAdapterFlag, zodiacData) }

    /**
     * Lazy because intent can only be read once the activity exists; a missing extra gives false,
     * which selects the numbered-icon style.
     */
    private val selectorAdapterFlag: Boolean by lazy {
        intent.getBooleanExtra(
            KEY_ITEM_TEXTVIEW,
            false
        )
    }


    override fun getLayoutId() = R.layout.activity_zodiac_query

    override fun initView() {
        // Offsets the title bar by the status bar height and sets the status bar text color from
        // getDarkFront.
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.must_title_bar_any)
            .statusBarDarkFont(getDarkFront())
            .init()

        ivBack = findViewById(R.id.must_back_any)
        rvZodiac = findViewById(R.id.must_zodiac_rv)
        zodiacQuery = findViewById(R.id.must_zodiac_query_any)
        zodiacReset = findViewById(R.id.must_zodiac_reset_any)

        ivBack.clickDelay {
            finish()
        }

        //初始化recyclerView
        rvZodiac.setLayoutManager(GridLayoutManager(this, if (selectorAdapterFlag) 6 else 4))

        // Uses the same column count as the layout manager, 6 or 4. The dimensions are truncated
        // to whole pixels by toInt, so 12.5 becomes 12.
        rvZodiac.addItemDecoration(
            if (selectorAdapterFlag)
                NewGridDividerItemDecoration(
                    6, rvZodiac.resources.getDimension(R.dimen.zodiac_decoration_rowSpacing_flag)
                        .toInt(),
                    rvZodiac.resources.getDimension(R.dimen.zodiac_decoration_columnSpacing_flag)
                        .toInt()
                )
            else
                NewGridDividerItemDecoration(
                    4, rvZodiac.resources.getDimension(R.dimen.zodiac_decoration_rowSpacing)
                        .toInt(), rvZodiac.resources.getDimension(R.dimen.zodiac_decoration_columnSpacing)
                        .toInt()
                )
        )

        rvZodiac.adapter = mAdapter

        //查询结果
        zodiacQuery.clickDelay {
            // A null or empty choice shows a toast instead of opening the result screen.
            mAdapter.getChoose().let { chooses ->
                if (!chooses.isNullOrEmpty()) {
                    ZodiacQueryResultActivity.startActivity(this, chooses)
                } else {
                    showToast("请先选择生肖")
                }
            }
        }

        zodiacReset.clickDelay {
            // Passes -1, which lies outside the 0 to 11 item range, to the same setter that item
            // taps use.
            mAdapter.setChoose(-1)
        }

        // Each tap hands only its position to the adapter; the adapter and view arguments go
        // unused.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setChoose(position)
        }
    }


    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initDataObserver() {
    }

    /**
     * Holds one sign's name and icons. imgSelectResId defaults to 0, so items in the numbered
     * style carry 0 as their selected icon.
     */
    class ZodiacItem(
        val name: String,
        val imgResId: Int, //实际使用的图标ImageView图标
        val imgSelectResId: Int? = 0  //item选中时变换后的图标
    ) {
    }
}
