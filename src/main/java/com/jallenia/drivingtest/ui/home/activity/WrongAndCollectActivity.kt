/*
 * Hosts two pages in a ViewPager2, the wrong-question list (page 0) and the collected list (page
 * 1), each a WrongAndCollectFragment built for the stage passed in the launch intent.
 * startActivity writes the extras, and initView reads them, builds both fragments, wires the tabs,
 * the clear button and the page callback, then calls setMode once. setMode is the one place that
 * updates showWrong, moves the pager, sets the clear label and restyles the tabs. Tab clicks and
 * page swipes both end in setMode, so showWrong follows the visible page, and the clear button
 * reads it.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityWrongAndCollectBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.fragment.WrongAndCollectFragment
import unnamed.IndicatorVisibility
import unnamed.TabStyle
import unnamed.ThemeChecker
import androidx.core.graphics.toColorInt

class WrongAndCollectActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityWrongAndCollectBinding>() {
    companion object {
        /**
         * The extra keys must match the ones initView reads; isWrong defaults to true, so callers
         * open the wrong-question page unless they pass false.
         */
        fun startActivity( context: Context, isWrong: Boolean = true, subjectId: StageEnum) {
            val intent = Intent(context, WrongAndCollectActivity::class.java)
            intent.putExtra("IS_WRONG", isWrong)
            intent.putExtra("STAGE_ENUM",subjectId)
            context.startActivity(intent)
        }
    }

    /**
     * True means page 0 (wrong questions) and false means page 1 (collected); after initView it is
     * written only by setMode.
     */
    private var showWrong: Boolean = true
    /**
     * Null when the intent has no STAGE_ENUM extra, and in that case null is handed to both
     * fragments.
     */
    private var stage: StageEnum? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wrong_and_collect
    }

    override fun initView() {
        // The default of true matches the launcher's default, so a missing extra opens the
        // wrong-question page.
        showWrong = intent.getBooleanExtra("IS_WRONG", true)
        // The nullable cast lets an absent extra become null instead of throwing.
        stage = intent.getSerializableExtra("STAGE_ENUM") as StageEnum?

        mDataBinding.run {
            ivBack.setOnClickListener { onBackPressed() }

            //  “错题/收藏”切换
            tvTab1.setOnClickListener {
                // setMode moves the pager, and when the page changes the page callback runs
                // setMode again with the same value, so the styling is applied twice with the same
                // result.
                setMode(true)
            }
            tvTab2.setOnClickListener {
                setMode(false)
            }

            // 清空按钮事件
            val fragmentList = listOf(
                WrongAndCollectFragment.newInstance(true, stage),
                WrongAndCollectFragment.newInstance(false, stage)
            )

            // Clear acts on the fragment the pager holds for the page picked by showWrong, else on
            // the instance in fragmentList, so that list order (wrong first) must match the page order.
            tvClear.setOnClickListener {
                // 根据当前showWrong获取当前显示的Fragment
                val position = if (showWrong) 0 else 1
                // FragmentStateAdapter tags each fragment it adds as "f" plus its item id, and the
                // default id is the position. For example, the collected page gives position 1 and
                // the tag "f1". If that page has not been added yet, the list instance is used.
                val currentFragment = (supportFragmentManager.findFragmentByTag("f$position")
                    ?: fragmentList[position]) as WrongAndCollectFragment
                // The fragment shows its own confirmation, so the activity does no clearing
                // itself.
                currentFragment.showClearConfirm()
            }

            //  ViewPager2 Adapter
            viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                // Two pages, one for each mode.
                override fun getItemCount(): Int = fragmentList.size

                // Each page gets a fragment built in initView, so page order is the same as
                // fragmentList order.
                override fun createFragment(position: Int): Fragment = fragmentList[position]
            }

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // A swipe to page 0 selects wrong mode, and a swipe to page 1 selects
                    // collected mode.
                    setMode(position == 0)
                }
            })
        }
        // Runs after the adapter is attached so that the currentItem set inside setMode can take
        // effect. A launch with isWrong false therefore lands on page 1 with the matching tab
        // styling.
        setMode(showWrong)
    }

    /**
     * No view-model data is observed here.
     */
    override fun initDataObserver() {
    }

    override fun statusBarView(): View {
        // The binding's toobar view is given to the base class as the status-bar view.
        return mDataBinding.toobar
    }

    /**
     * showWrong is assigned first so the clear handler acts on the new mode even before the pager
     * settles.
     */
    private fun setMode(isWrong: Boolean) {
        showWrong = isWrong
        mDataBinding.run {
            // The large and blue indicator styles show the short generic label; every other style
            // gets a label that names the current mode.
            tvClear.text = if (ThemeChecker.isLargeIndicatorStyle()||ThemeChecker.isBlueIndicatorStyle()) "清空" else if (isWrong) "清空错题" else "清空收藏题"

            // The index follows fragmentList order: 0 is wrong, 1 is collected.
            viewPager.currentItem = if (isWrong) 0 else 1

            // 设置文字颜色
            if (showWrong) { // 错题模式

                // The style checks form an else-if chain, so only the first matching style is
                // applied. If none matches, only the label and the page change.
                if (ThemeChecker.isShapeTabStyle()) {

                    // The calls are null-safe, so if no shape builder is returned the background
                    // is left as it was, but the text colors below are still set.
                    tvTab1.getShapeBuilder()?.setShapeSolidColor("#ffffff".toColorInt())?.into(tvTab1)
                    tvTab2.getShapeBuilder()?.setShapeSolidColor("#F7F7F7".toColorInt())?.into(tvTab2)
                    tvTab1.setTextColor("#1E1E35".toColorInt())
                    tvTab2.setTextColor("#666666".toColorInt())
                } else if (ThemeChecker.isDrawableIndicatorStyle()) {
                    // The active tab gets the indicator drawable at its bottom, and the other
                    // tab's compound drawables are cleared.
                    val v = ResourcesCompat.getDrawable(resources, R.drawable.ic_tab_indicator, null)
                    tvTab1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, v)
                    tvTab2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

                    tvTab1.setTextColor("#000000".toColorInt())
                    tvTab2.setTextColor("#999999".toColorInt())
                } else if (ThemeChecker.isTextColorStyle()) {
                    tvTab1.setTextColor("#333333".toColorInt())
                    tvTab2.setTextColor("#7D787F".toColorInt())
                } else if (ThemeChecker.isTextSizeStyle()) {
                    // The active tab is 18sp and the inactive tab is 16sp; TabStyle is applied to
                    // each tab in both modes.
                    tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    TabStyle.applyFirstTab(tvTab1)
                    tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    TabStyle.applySecondTab(tvTab2)

                } else if (ThemeChecker.isIndicatorStyle()) {
                    // These views are looked up from the binding root by id, so the layout must
                    // define tab1_indicator and tab2_indicator for the indicator styles.
                    IndicatorVisibility.show(root.findViewById<View>(R.id.tab1_indicator))
                    IndicatorVisibility.hide(root.findViewById<View>(R.id.tab2_indicator))

                    tvTab1.setTextColor("#000000".toColorInt())
                    tvTab1.setTypeface(null, Typeface.BOLD)
                    // This is an ARGB color with alpha 0x4D, which is black at about 30% opacity,
                    // so the inactive tab looks dimmed.
                    tvTab2.setTextColor("#4d000000".toColorInt())
                    tvTab2.setTypeface(null, Typeface.NORMAL)

                }else if (ThemeChecker.isLargeIndicatorStyle()) {
                    IndicatorVisibility.show(root.findViewById<View>(R.id.tab1_indicator))
                    IndicatorVisibility.hide(root.findViewById<View>(R.id.tab2_indicator))

                    tvTab1.setTextColor("#000000".toColorInt())
                    tvTab1.setTypeface(null, Typeface.BOLD)
                    // The textSize property is in sp, giving 20sp for the active tab against 16sp
                    // for the other.
                    tvTab1.textSize=20f
                    tvTab2.setTextColor("#4D000000".toColorInt())
                    tvTab2.setTypeface(null, Typeface.NORMAL)
                    tvTab2.textSize=16f
                }else if (ThemeChecker.isBlueIndicatorStyle()) {
                    IndicatorVisibility.show(root.findViewById<View>(R.id.tab1_indicator))
                    IndicatorVisibility.hide(root.findViewById<View>(R.id.tab2_indicator))

                    tvTab1.setTextColor("#FF5C92FF".toColorInt())
                    tvTab1.setTypeface(null, Typeface.BOLD)
                    tvTab1.textSize=18f
                    // The alpha 0x66 is about 40% opacity; the active tab gets the opaque blue
                    // above.
                    tvTab2.setTextColor("#66333333".toColorInt())
                    tvTab2.setTypeface(null, Typeface.NORMAL)
                    tvTab2.textSize=16f
                } else if (ThemeChecker.isSelectedStateStyle()){
                    // In this style the look comes from the views' selected state and the line
                    // views, not from colors set here.
                    tvTab1.isSelected = true
                    tvTab2.isSelected = false

                    // These lines are found through the activity's own view lookup, which searches
                    // the same content hierarchy as the binding root.
                    IndicatorVisibility.show(findViewById<View>(R.id.tab1_line))
                    IndicatorVisibility.hide(findViewById<View>(R.id.tab2_line))
                }

            } else {
                // This mirrors the wrong-mode branch with the roles of tab1 and tab2 swapped, so
                // each style must be edited in both branches to stay symmetric.
                if (ThemeChecker.isDrawableIndicatorStyle()) {
                    val v = ResourcesCompat.getDrawable(resources, R.drawable.ic_tab_indicator, null)
                    tvTab2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, v)
                    tvTab1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

                    tvTab2.setTextColor("#000000".toColorInt())
                    tvTab1.setTextColor("#999999".toColorInt())
                } else if (ThemeChecker.isShapeTabStyle()) {
                    tvTab2.getShapeBuilder()?.setShapeSolidColor("#ffffff".toColorInt())?.into(tvTab2)
                    tvTab1.getShapeBuilder()?.setShapeSolidColor("#F7F7F7".toColorInt())?.into(tvTab1)
                    tvTab2.setTextColor("#1E1E35".toColorInt())
                    tvTab1.setTextColor("#666666".toColorInt())
                } else if (ThemeChecker.isTextColorStyle()) {
                    tvTab1.setTextColor("#7D787F".toColorInt())
                    tvTab2.setTextColor("#333333".toColorInt())
                } else if (ThemeChecker.isTextSizeStyle()) {
                    // The sizes are reversed from wrong mode: tab1 is 16sp and tab2 is 18sp.
                    tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    TabStyle.applyFirstTab(tvTab1)
                    tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    TabStyle.applySecondTab(tvTab2)
                } else if (ThemeChecker.isIndicatorStyle()) {
                    IndicatorVisibility.hide(root.findViewById<View>(R.id.tab1_indicator))
                    IndicatorVisibility.show(root.findViewById<View>(R.id.tab2_indicator))

                    tvTab1.setTextColor("#4d000000".toColorInt())
                    tvTab1.setTypeface(null, Typeface.NORMAL)
                    tvTab2.setTextColor("#000000".toColorInt())

                    tvTab2.setTypeface(null, Typeface.BOLD)
                }else if (ThemeChecker.isLargeIndicatorStyle()) {
                    // The indicator moves to tab2, and tab2 gets the bold 20sp style.
                    IndicatorVisibility.hide(root.findViewById<View>(R.id.tab1_indicator))
                    IndicatorVisibility.show(root.findViewById<View>(R.id.tab2_indicator))

                    tvTab1.setTextColor("#4D000000".toColorInt())
                    tvTab1.setTypeface(null, Typeface.NORMAL)
                    tvTab1.textSize=16f
                    tvTab2.setTextColor("#000000".toColorInt())

                    tvTab2.setTypeface(null, Typeface.BOLD)
                    tvTab2.textSize=20f
                }else if (ThemeChecker.isBlueIndicatorStyle()) {
                    IndicatorVisibility.hide(root.findViewById<View>(R.id.tab1_indicator))
                    IndicatorVisibility.show(root.findViewById<View>(R.id.tab2_indicator))

                    // Tab1 gets the dimmed gray at 40% opacity, and tab2 gets the opaque blue,
                    // bold, at 18sp.
                    tvTab1.setTextColor("#66333333".toColorInt())
                    tvTab1.setTypeface(null, Typeface.NORMAL)
                    tvTab1.textSize=16f
                    tvTab2.setTextColor("#FF5C92FF".toColorInt())

                    tvTab2.setTypeface(null, Typeface.BOLD)
                    tvTab2.textSize=18f

                }else if (ThemeChecker.isSelectedStateStyle()){
                    // Flipping both selected flags makes sure only one tab is in the selected
                    // state at a time.
                    tvTab1.isSelected = false
                    tvTab2.isSelected = true
                    IndicatorVisibility.hide(findViewById<View >(R.id.tab1_line))
                    IndicatorVisibility.show(findViewById<View>(R.id.tab2_line))
                }
            }

        }

    }

}
