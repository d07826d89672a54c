/*
 * Shows wallpaper categories as tabs above a ViewPager2 of pages. Each onResume calls loadTabText,
 * which fetches the category list on the IO dispatcher only while no categories are held, then on
 * the main thread adds one Records entry and one tab per category, sets up the pager and tabs, and
 * hides the empty-state view. An error code or a thrown exception shows the empty-state view
 * instead. The adapter sizes and fills its pages from tabTitleItemList, so the list is filled
 * before the adapter is attached.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLazyFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.net.Records
import com.ralterix.android.tools.widget.net.getApiWallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 类说明：壁纸
 *
 */
class WallpaperFragment : BaseLazyFragment<BaseViewModel<*>>() {


    var isBlac = 0
    /**
     * Read from the arguments in initView and kept at -1 when no arguments were given.
     */
    private var typeFragment = -1
    private var isBlack = 0
    /**
     * Shared by loadTabText, which fills it on the main thread, and ViewPager2Adapter, which reads
     * it; a non-empty list marks the categories as loaded.
     */
    val tabTitleItemList: MutableList<Records> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_toolbar_view_pager
    }

    override fun initView() {
        //沉浸式
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(view?.findViewById(R.id.state_top))
            .init()


        // requireArguments throws when arguments are null, so this check keeps the defaults -1 and
        // 0 for a fragment built without newInstance.
        if (arguments != null) {
            typeFragment = requireArguments().getInt(TYPE_KEY, -1)
            isBlack = requireArguments().getInt(IS_BALCK, 0)
        }
    }


    override fun lazyLoadData() {}

    override fun appFromBackground() {}

    /**
     * Attaches the adapter and links the pager and the TabLayout both ways. It runs only after a
     * successful load, once the tabs and the list already hold every category.
     */
    private fun initViewPager2AndTabLayout() {

        view?.findViewById<ViewPager2>(R.id.vp2)?.adapter = ViewPager2Adapter()

        // Swiping to a page selects the tab at the same position. onTabSelected then moves the
        // pager to the page it is already showing.
        view?.findViewById<ViewPager2>(R.id.vp2)?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                view?.findViewById<TabLayout>(R.id.toolbar)?.let { tabLayout ->
                    tabLayout.selectTab(view?.findViewById<TabLayout>(R.id.toolbar)?.getTabAt(position), true)

                }
            }
        })

        // Tapping a tab moves the pager to that tab's index. Reselecting or unselecting a tab does
        // nothing.
        view?.findViewById<TabLayout>(R.id.toolbar)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                view?.findViewById<ViewPager2>(R.id.vp2)?.let {
                    it.setCurrentItem(view?.findViewById<TabLayout>(R.id.toolbar)?.selectedTabPosition!!)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    private fun loadTabText() {
        // Once categories are held, later resumes return here without a new request.
        if (tabTitleItemList.size != 0)
            return
        launch(Dispatchers.IO) {

            // runCatching turns any exception from the request into the onFailure branch. Both
            // handlers run on the IO dispatcher, so each switches to Main before touching views.
            kotlin.runCatching {
                val apiWallpaper = getApiWallpaper()
                val objectHashMap = HashMap<String, String>()
                apiWallpaper.getWallpaperClassList(objectHashMap)
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    // Only code 200 counts as success. For example, 3 records give 3 tabs and a
                    // pager of 3 pages.
                    if (it.code == 200) {
                        for (records in it.data.records) {
                            tabTitleItemList.add(Records(records.id, records.name, records.url, records.wallpaperClassId))
                            //这里要 addTab 实现 tab 的创建
                            view?.findViewById<TabLayout>(R.id.toolbar)?.newTab()?.setText(records.name)?.let {
                                view?.findViewById<TabLayout>(R.id.toolbar)?.addTab(it)
                            }
                        }
                        initViewPager2AndTabLayout()
                        nullDataView(false)
                    } else if (!TextUtils.isEmpty(it.msg)) {
                        ToastUtils.showLong(it.msg)
                        nullDataView(true)
                    } else {
                        ToastUtils.showLong("请求服务失败！${it.code}")
                        nullDataView(true)
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    nullDataView(true)
                }
            }
        }
    }


    /**
     * true shows the empty-state view and picks its image and text by connectivity: a no-data
     * message when connected, a network-error message when offline. false hides the view.
     */
    private fun nullDataView(isNullData: Boolean) {
        if (isNullData) {
            if (view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.visibility == View.VISIBLE) {

            } else {
                view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.visibility = View.VISIBLE
            }
            if (NetworkUtils.isConnected()) {
                view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.findViewById<ImageView>(R.id.null_data_image)?.setImageResource(R.mipmap.ic_null_data)
                view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.findViewById<TextView>(R.id.tv_null_data)?.text = view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.context?.getText(R.string.null_data_txt)
            } else {
                view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.findViewById<TextView>(R.id.tv_null_data)?.text = view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.context?.getText(R.string.null_data_network)
                view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.findViewById<ImageView>(R.id.null_data_image)?.setImageResource(R.mipmap.icon_error_network)
            }


        } else {
            if (view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.visibility == View.GONE) {

            } else {
                view?.findViewById<View>(R.id.fragment_toolbar_null_data)?.visibility = View.GONE
            }
        }
    }

    override fun manualClick() {}

    override fun initDataObserver() {}

    override fun onResume() {
        super.onResume()
        loadTabText()
    }

    /**
     * Page count follows tabTitleItemList. Each page is a WallpaperVideoFragment built from the id
     * of the category at that position.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this@WallpaperFragment) {
        override fun getItemCount(): Int = tabTitleItemList.size
        override fun createFragment(position: Int): Fragment {
            return WallpaperVideoFragment.newInstance(tabTitleItemList[position].id, false, 2)
        }

    }

    companion object {
        const val TYPE_KEY = "TYPE_KEY"
        const val IS_BALCK = "IS_BALCK"

        @JvmStatic
        fun newInstance(typeFragment: Int, isBlack: Int = 0): WallpaperFragment {
            val fragment = WallpaperFragment()
            val args = Bundle()
            args.putInt(TYPE_KEY, typeFragment)
            args.putInt(IS_BALCK, isBlack)
            fragment.arguments = args
            return fragment
        }
    }
}
