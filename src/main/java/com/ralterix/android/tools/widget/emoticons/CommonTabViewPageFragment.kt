/*
 * Shows one category's items in a pull-to-refresh grid, using the classId, span count and share
 * flag that newInstance writes into the arguments. Refresh and load-more gestures come to the
 * fragment as listener, and it asks the ViewModel for page 1 or for the next page. The ViewModel's
 * LiveData then feeds the adapter. The RefreshLayout from the latest gesture is kept so the
 * observer can stop its spinner once data arrives. Tapping an item opens HeadImageBrowseActivity
 * with every loaded url and id.
 */
package com.ralterix.android.tools.widget.emoticons

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.android.tools.base.BaseLazyFragment
import com.ralterix.android.tools.common.ext.getDp
import com.ralterix.android.tools.widget.MySmartRecyclerView
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.zodiac.NewGridDividerItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CommonTabViewPageFragment : BaseLazyFragment<CommonTabViewPageFragmentViewModel>(), OnRefreshListener, OnLoadMoreListener {
    private var classId: Int = 0
    private var wxShare: Boolean = false
    private var spanCount: Int = 2
    /**
     * Set only by onRefresh and onLoadMore, so it stays null until the first gesture, and until
     * then the observer's finish calls do nothing.
     */
    var refreshLayout: RefreshLayout? = null
    private var staticWallpaperAdapter: CommonTabViewPageAdapter? = null
    override fun getLayoutId(): Int {
        return com.ralterix.android.tools.widget.R.layout.fragment_common_tab_viewpage
    }

    /**
     * autoRefresh starts the refresh animation and calls onRefresh through the listener set in
     * initView, which loads page 1.
     */
    override fun lazyLoadData() {
        ((view?.findViewById(R.id.fragment_video_smart)) as SmartRefreshLayout?)?.autoRefresh()
    }

    override fun appFromBackground() {
        //在fragment前后台切换的不做处理
    }

    override fun initDataObserver() {
        // An empty list only shows the empty-data view and leaves the adapter's old items in
        // place; either way the stored refresh layout gets the finishLoadMore() and finishRefresh() calls.
        mViewModel.listLiveData.observe(this) {
            if (it.size == 0) view?.findViewById<View>(R.id.fragment_video_null_data)?.visibility = View.VISIBLE
            else {
                view?.findViewById<View>(R.id.fragment_video_null_data)?.visibility = View.GONE
                staticWallpaperAdapter?.setList(it)
            }

            // Stops the spinner as soon as a page, even an empty one, is published, ahead of the
            // 2000 ms finish set in onRefresh and onLoadMore.
            refreshLayout?.finishLoadMore()
            refreshLayout?.finishRefresh()
        }
    }


    override fun initView() {
        // The Elvis defaults apply only when there is no arguments bundle at all; a bundle without
        // the key gives Bundle's own 0 or false, so a missing SPAN_COUNT yields 0, not 2.
        classId = arguments?.getInt(CLASS_ID) ?: 0
        spanCount = arguments?.getInt(SPAN_COUNT) ?: 2
        wxShare = arguments?.getBoolean(WX_SHARE) ?: false
        (view?.findViewById(R.id.fragment_video_recycler) as MySmartRecyclerView?)?.apply {
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            // Gets the same spanCount as the layout manager, with 10 dp passed for both spacing
            // arguments.
            addItemDecoration(NewGridDividerItemDecoration(spanCount, getDp(10), getDp(10)))

            staticWallpaperAdapter = CommonTabViewPageAdapter()
            adapter = staticWallpaperAdapter
        }
        staticWallpaperAdapter?.setOnItemClickListener { adapter, view, position ->
            val items = staticWallpaperAdapter!!.data
            val urls = Array(items.size) { i -> items[i].url }
            val ids = Array(items.size) { i -> items[i].id }
            HeadImageBrowseActivity.gotoHeadBrowseActivity(requireActivity(), urls, ids, position, false, wxShare)


        }

        (view?.findViewById<View>(R.id.fragment_video_smart) as SmartRefreshLayout?)?.apply {
            setEnableLoadMore(true)
            setOnRefreshListener(this@CommonTabViewPageFragment)
            setOnLoadMoreListener(this@CommonTabViewPageFragment)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.onRefresh(classId)
        // When the request fails or returns another code, nothing is published and the observer
        // never runs, so this delayed finish is what stops the spinner.
        refreshLayout.finishRefresh(2000)
        // Stored so the LiveData observer can finish whichever layout started the latest request.
        this@CommonTabViewPageFragment.refreshLayout = refreshLayout
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMore(classId)
        refreshLayout.finishLoadMore(2000)
        this@CommonTabViewPageFragment.refreshLayout = refreshLayout
    }

    override fun manualClick() {
    }

    /**
     * Keys written by newInstance and read back in initView.
     */
    companion object {
        const val CLASS_ID = "classId"
        const val WX_SHARE = "wxShare"
        const val SPAN_COUNT = "spanCount"

        /**
         * 设置参数，给fragment传值
         */
        @JvmStatic
        fun newInstance(classId: Int,spanCount:Int=2,wxShare:Boolean=false): CommonTabViewPageFragment {
            val commonTabViewPageFragment = CommonTabViewPageFragment()
            val bundle = Bundle()
            bundle.putInt(CLASS_ID, classId)
            bundle.putInt(SPAN_COUNT, spanCount)
            bundle.putBoolean(WX_SHARE, wxShare)
            commonTabViewPageFragment.arguments = bundle
            return commonTabViewPageFragment
        }
    }

}
