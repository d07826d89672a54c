/*
 * Shows a set of category pages, one fragment per item fetched by the view model, laid out either
 * as a horizontal TabLayout over a ViewPager2 or as a vertical tab column beside a ViewPager.
 * startActivity packs the orientation, span count and share flag into the intent. initView reads
 * them back, binds the views, starts the fetch and builds only the adapter for the chosen
 * orientation. initDataObserver then passes each fetched list to that adapter and to the
 * horizontal tab strip.
 */
package com.ralterix.android.tools.widget.emoticons

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.widget.R
import com.ralterix.android.verticaltablayout.VerticalTabLayout
import com.ralterix.android.verticaltablayout.widget.TabIcon
import com.ralterix.android.verticaltablayout.widget.TabTitle
import com.ralterix.android.verticaltablayout.adapter.TabAdapter
import com.ralterix.android.verticaltablayout.widget.TabBadge

class CommonTabViewPageActivity :
    BaseLibActivity<CommonTabViewPageActivityViewModel>() {

    companion object {
        private const val ORIENTATION_TYPE = "ORIENTATION_TYPE"
        private const val SPAN_COUNT = "spanCount"
        private const val WX_SHARE = "wxShare"

        /**
         * UI 跳转
         *
         * ORIENTATION 选择 水平左右或者竖着左右（1 水平，2 竖直）
         */
        fun startActivity(
            context: Context, orientationType: Int = 1,
            spanCount: Int = 2,
            wxShare: Boolean = false
        ) {
            // The extra keys are the companion constants, and initView reads them back with the
            // same defaults (1, 2, false), so leaving out an argument gives the same result as
            // never setting the extra.
            val intent = Intent(context, CommonTabViewPageActivity::class.java)
            intent.putExtra(ORIENTATION_TYPE, orientationType)
            intent.putExtra(SPAN_COUNT, spanCount)
            intent.putExtra(WX_SHARE, wxShare)
            context.startActivity(intent)
        }
    }

    /**
     * These stay at their initial values until initView copies the intent extras. An
     * orientationType other than 1 or 2 matches neither branch in initView or in the observer, so
     * no adapter is built.
     */
    private var orientationType = 0
    private var spanCount = 0
    private var wxShare = false

    /**
     * Only the adapter that matches orientationType is created and the other stays null, which is
     * why the observer calls setData through ?.
     */
    private var vpHorizontalAdapter: VpHorizontalAdapter? = null
    private var vpVerticalAdapter: VpVerticalAdapter? = null

    private lateinit var tabHorizontal: TabLayout
    private lateinit var vpHorizontal: ViewPager2
    private lateinit var tabVertical: VerticalTabLayout
    private lateinit var vpVertical: ViewPager
    /**
     * Starts empty and is handed to VpVerticalAdapter when that adapter is built. Later data
     * reaches the adapter only through setData, never through this list.
     */
    private var mTitles: ArrayList<com.ralterix.android.tools.widget.emoticons.BaseWallpaperListModel> =
        ArrayList()

    /**
     * 水平
     */
    private fun initHorizontalVp() {
        vpHorizontalAdapter = VpHorizontalAdapter()
        vpHorizontal.adapter = vpHorizontalAdapter
        // Keeps the tab strip in step when the user swipes: the page's position selects the tab
        // with the same index. This works because the observer adds one tab per list item, in list
        // order.
        vpHorizontal.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabHorizontal.selectTab(tabHorizontal.getTabAt(position), true)
            }
        })
        tabHorizontal.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                //ViewPager2中选择item
                vpHorizontal.currentItem = tabHorizontal.selectedTabPosition
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * 竖直
     */
    private fun initVerticalVp() {
        //ViewPager和Tablayout关联
        vpVerticalAdapter = VpVerticalAdapter(supportFragmentManager, mTitles)
        vpVertical.adapter = vpVerticalAdapter
        // Links the tab column to this pager so the tabs follow the adapter's pages, with labels
        // available from getPageTitle.
        tabVertical.setupWithViewPager(vpVertical)
    }

    /**
     * ViewPager2适配器
     */
    inner class VpHorizontalAdapter :
        FragmentStateAdapter(this) {

        /**
         * 数据源
         */
        private var tabList: List<com.ralterix.android.tools.widget.emoticons.BaseWallpaperListModel> =
            ArrayList()

        /**
         * 创建fragment
         */
        override fun createFragment(position: Int): Fragment {
            // The page's category is classId parsed as an Int. The view model builds classId from
            // a numeric id, so id 7 becomes "7" and is parsed back to 7. A non-numeric classId
            // would throw NumberFormatException here.
            return CommonTabViewPageFragment.newInstance(
                tabList[position].classId.toInt(),
                spanCount,
                wxShare
            )
        }

        /**
         * 总页数
         */
        override fun getItemCount(): Int {
            return tabList.size
        }

        /**
         * 设置数据源
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(tabList: List<com.ralterix.android.tools.widget.emoticons.BaseWallpaperListModel>) {
            // Replaces the list reference without copying it. notifyDataSetChanged rebuilds the
            // pages because the whole set of categories can change at once.
            this.tabList = tabList
            notifyDataSetChanged()
        }
    }

    /**
     * ViewPager适配器
     */
    inner class VpVerticalAdapter(
        fm: FragmentManager,
        titles: ArrayList<com.ralterix.android.tools.widget.emoticons.BaseWallpaperListModel>
    ) : FragmentStatePagerAdapter(fm) {

        /**
         * 数据源
         */
        private var mTitles: List<com.ralterix.android.tools.widget.emoticons.BaseWallpaperListModel> =
            titles

        /**
         * 总页数
         */
        override fun getCount(): Int {
            return mTitles.size
        }

        /**
         * 创建fragment
         */
        override fun getItem(position: Int): Fragment {
            // Uses the same parsing as the horizontal adapter: classId must be numeric text.
            // spanCount and wxShare are read from the activity at the moment each page is created.
            return CommonTabViewPageFragment.newInstance(
                mTitles[position].classId.toInt(),
                spanCount,
                wxShare
            )
        }

        /**
         * tab标题
         */
        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position].title
        }

        /**
         * 重置数据源
         */
        fun setData(tabList: List<com.ralterix.android.tools.widget.emoticons.BaseWallpaperListModel>) {
            // Swapping the list and notifying makes the pager ask getCount and getItem again. From
            // then on, the list passed to the constructor is no longer read.
            mTitles = tabList
            notifyDataSetChanged()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_common_tab_view_page
    }

    override fun getViewModel(): Class<CommonTabViewPageActivityViewModel> {
        return CommonTabViewPageActivityViewModel::class.java
    }

    /**
     * Runs on each emission of listLiveData. The list goes to whichever adapter exists. Then one
     * tab per item is appended to the horizontal strip, even in vertical mode where its container
     * is hidden, so tab i and page i refer to the same item.
     */
    override fun initDataObserver() {
        //  获取标题
        mViewModel.listLiveData.observe(this) { list ->
            when (orientationType) {
                2 -> {
                    vpVerticalAdapter?.setData(list)
                }

                1 -> {
                    vpHorizontalAdapter?.setData(list)
                }
            }
            for (i in list.indices) {
                tabHorizontal.addTab(
                    tabHorizontal.newTab()
                        .setText(list[i].title)
                )
            }
        }
    }

    override fun initView() {
        // The extras are read first because the branch below and both adapters' page creation
        // depend on them.
        orientationType = intent.getIntExtra(ORIENTATION_TYPE, 1)
        spanCount = intent.getIntExtra(SPAN_COUNT, 2)
        wxShare = intent.getBooleanExtra(WX_SHARE, false)
        tabHorizontal = findViewById(R.id.must_horizontal_tab)
        vpHorizontal = findViewById(R.id.must_horizontal_vp2)
        tabVertical = findViewById(R.id.must_vertical_tab)
        vpVertical = findViewById(R.id.must_vertical_no_vp)
        // The fetch starts before either adapter exists. Results arrive only through listLiveData,
        // and the observer skips an adapter that is still null.
        mViewModel.getData()
        when (orientationType) {
            2 -> {
                // Only one container is shown, so only the pager that was set up is visible.
                findViewById<View>(R.id.must_view_horizontal_any).visibility = View.GONE
                findViewById<View>(R.id.must_view_vertical_any).visibility = View.VISIBLE
                initVerticalVp()
            }

            1 -> {
                findViewById<View>(R.id.must_view_horizontal_any).visibility = View.VISIBLE
                findViewById<View>(R.id.must_view_vertical_any).visibility = View.GONE
                initHorizontalVp()
            }
        }
    }

    /**
     * Supplies one tab title per item, built with two text colours, with no badge or icon and a
     * background of 0.
     */
    inner class TabVerticalAdapter(titles: List<com.ralterix.android.tools.widget.emoticons.BaseWallpaperListModel>) :
        TabAdapter {
        private var mTabTitles: List<com.ralterix.android.tools.widget.emoticons.BaseWallpaperListModel> =
            titles

        override fun getCount(): Int {
            return mTabTitles.size
        }

        override fun getTitle(position: Int): TabTitle {
            return TabTitle.Builder().setTextColor(
                Color.parseColor("#428E1E"), Color.parseColor("#333333")
            ).setContent(mTabTitles[position].title).build()
        }

        override fun getBadge(position: Int): TabBadge? {
            return null
        }

        override fun getIcon(position: Int): TabIcon? {
            return null
        }

        override fun getBackground(position: Int): Int {
            return 0
        }
    }
}
