/*
 * Shows a paged grid of wallpapers or videos for one class id, fetched from the wallpaper API and
 * refreshed through a SmartRefreshLayout. The mode is set by isWallpaper and type. Wallpaper mode
 * keeps wallpaperRecords as the shared list behind WallpaperAdAdapter (type 2) or
 * BaseWallpaperAdapter (type 3), while the other mode fills VideoAdAdapter directly. initView
 * calls loadView to create the adapters before lazyLoadData triggers autoRefresh, and the refresh
 * and load-more callbacks then call postData, which skips adapter updates while an adapter is
 * still null. postData requests on the IO dispatcher, then switches to Main to update the list,
 * pageIndex and the empty-data view, and reports errors by toast.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLazyFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.LogUtil
import com.ralterix.android.tools.common.PackageUtils
import com.ralterix.android.tools.common.ext.dp2px
import com.ralterix.android.tools.downloader.AriaDownloadManagement
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.net.VideoItemBean
import com.ralterix.android.tools.widget.net.WallpaperListModel
import com.ralterix.android.tools.widget.net.apiWallpaper
import com.ralterix.android.tools.widget.wallpaper.BaseWallpaperFragment.BaseWallpaperAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment receives refresh and load-more callbacks itself, and loadView registers it on the
 * refresh layout.
 */
class WallpaperVideoFragment : BaseLazyFragment<BaseViewModel<*>>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Stays -1 until onCreate reads the argument, and postData refuses to send a request while it
     * is -1.
     */
    private var classId: Int? = -1
    /**
     * Page size sent with every request, and also the number of placeholder items that loadView
     * adds in video mode.
     */
    private val pageCount = 20
    /**
     * Last page confirmed loaded. onRefresh resets it to 1, and postData increments it only after
     * a successful load-more response, so a failed load-more asks for the same page again next
     * time.
     */
    var pageIndex = 1

    var adapter: VideoAdAdapter? = null

    var wallpaperAdapter: BaseWallpaperAdapter? = null

    /**
     * Selects the grid width, the API branch in postData and the preview mode. newInstance
     * overwrites this default of 2 with its own default of 1.
     */
    var type = 2
    /**
     * Shared list in wallpaper mode: postData replaces it on page 1 and appends to it on later
     * pages, and the click handlers rebuild the preview list from it.
     */
    var wallpaperRecords = arrayListOf<BaseWallpaperModel>()
    private var adAdapter: WallpaperAdAdapter? = null

    companion object {
        private const val classId_key = "classId"

        /**
         * Only classId goes into the arguments bundle; type and isWallpaper are assigned straight
         * to the fields of the new instance.
         */
        @JvmStatic
        fun newInstance(classId: Int,isWallpaper:Boolean = false,type:Int = 1) = WallpaperVideoFragment().apply {
            this.type = type
            this.isWallpaper = isWallpaper
            arguments = Bundle().apply {
                putInt(classId_key, classId)
            }
        }
    }
    /**
     * Chooses between the wallpaper branches and the non-wallpaper branch in both loadView and
     * postData.
     */
    private var isWallpaper = false

    /**
     * Sets up the refresh listeners, the grid layout, the adapter and the click handling for the
     * current mode. Every view is looked up through view, so nothing is wired while view is null.
     */
    private fun loadView() {
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
            ?.setEnableLoadMore(true)
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.setOnRefreshListener(this)
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.setOnLoadMoreListener(this)
        // Example: type 3 gives a 3-column grid, and types 1 and 2 give 2 columns.
        val gridSize = if (type == 3) 3 else 2
        val layoutManager1 = GridLayoutManager(requireContext(), gridSize)
        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.layoutManager =
            layoutManager1
        if (isWallpaper){
            when(type){
                2->{
                    // Mirrors each record as a VideoItemBean whose last argument is the record's
                    // index in wallpaperRecords. Each id string has to parse as an Int, because
                    // toInt throws otherwise.
                    val datas0 = arrayListOf<VideoItemBean>()
                    wallpaperRecords.forEach { wallpaper ->
                        datas0.add(
                            VideoItemBean(
                                "",
                                wallpaper.id.toInt(),
                                "",
                                wallpaper.url,
                                "",
                                "",
                                wallpaperRecords.indexOf(wallpaper)
                            ))
                    }
                    // The click builds the preview from all of wallpaperRecords rather than from
                    // the adapter's items, so the preview shows every record loaded so far.
                    adAdapter = WallpaperAdAdapter(this)
                    adAdapter?.setOnItemClickListener(object : OnItemClickListener<VideoItemBean> {
                        override fun onItemClick(view: View, data: VideoItemBean, position: Int) {
                            val datas = arrayListOf<PreviewImageModel>()
                            wallpaperRecords.forEach { bean ->
                                datas.add(
                                    PreviewImageModel(
                                        bean.id.toInt(),
                                        2,
                                        bean.url,
                                    ))
                            }
                            // The preview opens at the record that matches the clicked item.
                            val startIndex = wallpaperRecords.indexOfFirst { it.id == data.id.toString() }.coerceAtLeast(0)
                            ImageViewPreviewActivity.toImageViewPreviewActivity(requireActivity(),datas , true, startIndex, 2,true)
                        }

                    })

                    adAdapter?.addData(datas0,true)
                    view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.adapter = adAdapter
                    // Positions that adapter reports as view type 1 span both columns, a full row
                    // in this 2-column grid; every other position takes one column.
                    layoutManager1.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (adapter?.getItemViewType(position) == 1) 2 else 1
                        }
                    }
                    // A maximum of 0 keeps no type 1 views in the recycled pool, so every such row
                    // gets a newly created view holder.
                    view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.let { v->
                        v.recycledViewPool.setMaxRecycledViews(1,0)
                    }
                }

                3->{
                    // gridSize is 3 here. postData edits wallpaperRecords and then calls
                    // notifyDataSetChanged on this adapter.
                    wallpaperAdapter = BaseWallpaperAdapter(wallpaperRecords, gridSize, true, true, false, requireActivity())
                    view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.adapter = wallpaperAdapter
                }
            }

            // Builds the preview list from every record and opens it at the clicked adapter
            // position.
            wallpaperAdapter?.setOnItemClickListener { adapter, view, position ->
                val datas = arrayListOf<PreviewImageModel>()
                wallpaperRecords.forEach { bean ->
                    datas.add(PreviewImageModel(if (!TextUtils.isEmpty(bean.id)) {
                        // Ids that are empty or not numeric map to 0. For example, "abc" throws
                        // NumberFormatException, which is caught here, and an empty id never
                        // reaches toInt.
                        var svgId: Int
                        try {
                            svgId = bean.id.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            svgId = 0
                        }
                        svgId
                    } else 0, type,bean.url,))
                }
                // Type 1 passes true as the third argument and the remaining types except 3 pass
                // false; each call here passes false as the last argument, unlike the type 2
                // wallpaper click.
                when(type){
                    1->{
                        ImageViewPreviewActivity.toImageViewPreviewActivity(requireActivity(), datas,true, position, type,false)
                    }
                    3->{

                    }
                    else->{
                        ImageViewPreviewActivity.toImageViewPreviewActivity(requireActivity(), datas,false, position, type,false)
                    }
                }
            }
        }else{

        // Video mode starts with pageCount (20) placeholder items that have id -1 and empty
        // strings, added before the first response arrives.
        val dataWallpaper = arrayListOf<VideoItemBean>()
       for (i in 0 until pageCount){
           dataWallpaper.add(VideoItemBean("", -1, "", "", "", ""))
       }
        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.let { v->
            v.recycledViewPool.setMaxRecycledViews(1,0)
        }
        adapter = VideoAdAdapter(this)
        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)?.addItemDecoration(
            GridSpaceItemDecoration(5.dp2px())
        )
        adapter?.setOnItemClickListener(object : OnItemClickListener<VideoItemBean> {
            override fun onItemClick(view: View, data: VideoItemBean, position: Int) {
                // pos counts only VideoItemBean entries, so it matches the index in the preview
                // list built below even when the adapter holds other item types. For example, with
                // data [video, other, video], clicking position 2 gives pos 1.
                val pos = adapter!!.data.filterIsInstance<VideoItemBean>().indexOf(adapter!!.data[position])
                val datas = arrayListOf<PreviewImageModel>()
                adapter!!.data.filterIsInstance<VideoItemBean>().forEach { bean ->
                    datas.add(PreviewImageModel(bean.id , 2,bean.coverUrl,))
                }
                ImageViewPreviewActivity.toImageViewPreviewActivity(requireActivity(),datas , true, pos, 2,false)
            }
        })
        // Same span rule as the type 2 wallpaper grid: view type 1 fills a whole row of two
        // columns.
        layoutManager1.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter?.getItemViewType(position) == 1) 2 else 1
            }
        }

            adapter?.addData(dataWallpaper,true)
        }

    }
    override fun getLayoutId(): Int = R.layout.fragment_wallpaper_video

    /**
     * loadView runs first so the listeners and adapters exist. The dark status-bar font is applied
     * only when PackageUtils.isThemeWallpaper returns true, while the download manager is
     * initialized on every call.
     */
    override fun initView() {
        loadView()
        if(PackageUtils.isThemeWallpaper(requireContext())){
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 1.0f)
                .init()
        }
        AriaDownloadManagement.getInstance().initDownload(requireContext())
    }

    /**
     * autoRefresh makes the refresh layout call onRefresh, which resets pageIndex and loads page
     * 1.
     */
    override fun lazyLoadData() {
        LogUtil.e("加载当前壁纸-----》${type}")
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)?.autoRefresh()
    }

    /**
     * Loads page pageIndex1 for classId. isMore true means a load-more, which is the only case
     * that advances pageIndex. Wallpaper mode and non-wallpaper type 2 call getWallpaperList, and
     * the other non-wallpaper types call getVideoList.
     */
    private fun postData(pageIndex1: Int, isMore: Boolean) {
            if (classId == -1) {
                ToastUtils.showLong("classId 传递失败！")
                return
            }
            if (isWallpaper){
                // The request runs on the IO dispatcher inside runCatching, so an exception thrown
                // while building the query or making the call reaches onFailure instead of
                // escaping. Every UI change is relaunched on Main.
                launch (Dispatchers.IO){
                    runCatching  {
                        val mapMaterial = HashMap<String, String>()
                        mapMaterial["classId"] = classId.toString()
                        mapMaterial["pageNo"] = pageIndex1.toString()
                        mapMaterial["pageSize"] = pageCount.toString()
                        apiWallpaper.getWallpaperList(mapMaterial)
                    }.onSuccess { a->
                        launch(Dispatchers.Main){
                            // A code other than 200 shows the server's msg, or a generic message
                            // with the code when msg is empty; pageIndex and the list stay
                            // unchanged.
                            if (a?.code == 200) {
                                if (isMore) {
                                    pageIndex++
                                }
                                // Type 3 casts data to GroupListModel and type 2 casts it to
                                // WallpaperListModel. Any other type updates no list here but
                                // still advances pageIndex on load-more.
                                if (type == 3) {
                                    val wallpaperGroup = a?.data as GroupListModel
                                    LogUtil.e("tag", "${wallpaperGroup.toString()}")
                                    // Page 1 replaces the list only when it is non-empty. An empty
                                    // page 1 leaves the earlier records in place and shows the
                                    // empty-data view.
                                    if (pageIndex1 == 1) {
                                        if (wallpaperGroup.records.isNotEmpty()) {
                                            wallpaperRecords.clear()
                                            wallpaperGroup.records.forEach { data ->
                                                wallpaperRecords.add(
                                                    BaseWallpaperModel(
                                                        data.url,
                                                        data.picNum.toString(),
                                                        data.name,
                                                        "",
                                                        "",
                                                        0,
                                                        false,
                                                        false,
                                                        data.id.toString(),
                                                        data.id.toString()
                                                    ),
                                                )
                                            }
                                            nullDataView(false)
                                        } else {
                                            nullDataView(true)
                                        }
                                    } else {
                                        // Later pages append without touching the empty-data view,
                                        // even when they bring no records.
                                        wallpaperGroup.records.forEach { data ->
                                            wallpaperRecords.add(
                                                BaseWallpaperModel(
                                                    data.url,
                                                    data.picNum.toString(),
                                                    data.name,
                                                    "",
                                                    "",
                                                    0,
                                                    false,
                                                    false,
                                                    data.id.toString(),
                                                    data.id.toString()
                                                ),
                                            )
                                        }
                                    }
                                    wallpaperAdapter?.notifyDataSetChanged()
                                }else if (type == 2){
                                    val wallpaperModel = a?.data as WallpaperListModel
                                    // Same replace-or-append rule as type 3, keeping only the url
                                    // and id of each record.
                                    if (pageIndex1 == 1) {
                                        if (wallpaperModel.records.isNotEmpty()) {
                                            wallpaperRecords.clear()
                                            wallpaperModel.records.forEach { data ->
                                                wallpaperRecords.add(BaseWallpaperModel(data.url,
                                                    id =  data.id.toString()
                                                ))
                                            }
                                            nullDataView(false)
                                        } else {
                                            nullDataView(true)
                                        }
                                    } else {
                                        wallpaperModel.records.forEach { data ->
                                            wallpaperRecords.add(BaseWallpaperModel(data.url, id =  data.id.toString()))
                                        }
                                    }
                                    // A refresh with no records passes nothing to adAdapter, so
                                    // its current items stay. Otherwise the new records are added
                                    // as VideoItemBean entries.
                                    if (isMore || wallpaperModel.records.isNotEmpty()) {
                                        val newItems = arrayListOf<VideoItemBean>()
                                        // start is the index of the first new record in
                                        // wallpaperRecords. After a page 1 of 20 records and a
                                        // second page of 20, size is 40 and start is 20, so the
                                        // new items carry 20 to 39. On a non-empty page 1 the list
                                        // was cleared first, so start is 0.
                                        val start = wallpaperRecords.size - wallpaperModel.records.size
                                        wallpaperModel.records.forEachIndexed { i, data ->
                                            newItems.add(VideoItemBean("", data.id, "", data.url, "", "", start + i))
                                        }
                                        // The second argument here is true for a refresh and false
                                        // for a load-more, the reverse of the isMore passed to
                                        // adapter in the other branches.
                                        adAdapter?.addData(newItems, !isMore)
                                    }
                                    LogUtil.e("111111111${wallpaperAdapter.toString()}")
                                    wallpaperAdapter?.notifyDataSetChanged()
                                }
                            } else if(!TextUtils.isEmpty(a?.msg)){
                                ToastUtils.showLong(a?.msg)
                            }else{
                                ToastUtils.showLong("请求服务失败！${a?.code.toString()}")
                            }
                        }

                    }.onFailure {
                        // Any failure ends with a generic toast; pageIndex and the lists stay
                        // unchanged.
                        launch(Dispatchers.Main){
                            ToastUtils.showLong("网络请求失败！")
                        }

                    }
                }

            }else if (type != 2){
                // Non-wallpaper types other than 2 load videos, whose records go to adapter as
                // they arrive.
                launch (Dispatchers.IO){
                    runCatching {
                        val mapMaterial = HashMap<String, String>()
                        mapMaterial["classId"] = classId.toString()
                        mapMaterial["pageNo"] = pageIndex1.toString()
                        mapMaterial["pageSize"] = pageCount.toString()
                        apiWallpaper.getVideoList(mapMaterial)
                    }.onSuccess { it->
                        launch(Dispatchers.Main) {
                            if (it?.code == 200) {
                                if (isMore) {
                                    pageIndex++
                                }
                                // Only a refresh decides the empty-data view; a load-more leaves
                                // it as it is.
                                if (!isMore) {
                                    if (it.data.records.isNotEmpty()) {
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                }
                                adapter?.addData(it.data.records,isMore)
                            }else if(!TextUtils.isEmpty(it?.msg)){
                                ToastUtils.showLong(it?.msg)
                            }else{
                                ToastUtils.showLong("请求服务失败！${it?.code.toString()}")
                            }
                        }
                    }.onFailure {
                        launch(Dispatchers.Main) {
                            ToastUtils.showLong("网络请求失败！")
                        }

                    }
                }
            }else{
                // Non-wallpaper type 2 reads the wallpaper list so that the video adapter can show
                // wallpapers.
                launch (Dispatchers.IO){
                    runCatching {
                        val mapMaterial2 = HashMap<String, String>()
                        mapMaterial2["classId"] = classId.toString()
                        mapMaterial2["pageNo"] = pageIndex1.toString()
                        mapMaterial2["pageSize"] = pageCount.toString()
                        apiWallpaper.getWallpaperList(mapMaterial2)
                    }.onSuccess { a->
                        launch(Dispatchers.Main){
                            if (a?.code == 200) {
                                if (isMore) {
                                    pageIndex++
                                }
                                if (!isMore) {
                                    if (a.data.records.isNotEmpty()) {
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                }

                                // Converts each record into a VideoItemBean that carries its class
                                // id as a string, its id and its url; the remaining fields stay
                                // empty.
                                val datas = arrayListOf<VideoItemBean>()
                                a.data.records.forEach { video->
                                    datas.add(
                                        VideoItemBean(
                                        video.wallpaperClassId.toString(),
                                        video.id,
                                        "",
                                        video.url,
                                        "",
                                        "")
                                    )
                                }

                                adapter?.addData(datas,isMore)
                            } else if(!TextUtils.isEmpty(a?.msg)){
                                ToastUtils.showLong(a?.msg)
                            }else{
                                ToastUtils.showLong("请求服务失败！${a?.code.toString()}")
                            }
                        }

                    }.onFailure {
                        launch(Dispatchers.Main) {
                            ToastUtils.showLong("网络请求失败！")
                        }

                    }
                }
        }
    }
    /**
     * Requests the page after the last confirmed one; pageIndex itself moves only when that
     * response succeeds.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postData(pageIndex + 1, true)
        // The footer closes after 2000 ms whether or not the request has finished, because
        // postData does not report completion back to the layout.
        refreshLayout.finishLoadMore(2000)
    }

    /**
     * pageIndex is reset before the request, so a later load-more after a refresh asks for page 2.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        postData(pageIndex, false)
        refreshLayout.finishRefresh(2000)
    }

    override fun manualClick() {
    }

    /**
     * If arguments is null, classId keeps -1 and every later postData call stops at its toast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            classId = getInt(classId_key)
        }
    }

    /**
     * Shows or hides the empty-data layout. When it is shown, a connected network selects the
     * no-data image and text, and otherwise the network-error image and text. Visibility is
     * written only when it changes.
     */
    fun nullDataView(isShow: Boolean) {
        if (isShow) {
            if (view?.findViewById<View>(R.id.fragment_video_null_data)?.visibility != View.VISIBLE) {
                view?.findViewById<View>(R.id.fragment_video_null_data)?.visibility = View.VISIBLE
            }
            if (NetworkUtils.isConnected()){
                view?.findViewById<View>(R.id.fragment_video_null_data)?.findViewById<ImageView>(R.id.null_data_image)?.setImageResource(R.mipmap.ic_null_data)
                view?.findViewById<View>(R.id.fragment_video_null_data)?.findViewById<TextView>(R.id.tv_null_data)?.text = view?.findViewById<View>(R.id.fragment_video_null_data)?.context?.getText(R.string.null_data_txt)
            }else{
                view?.findViewById<View>(R.id.fragment_video_null_data)?.findViewById<TextView>(R.id.tv_null_data)?.text = view?.findViewById<View>(R.id.fragment_video_null_data)?.context?.getText(R.string.null_data_network)
                view?.findViewById<View>(R.id.fragment_video_null_data)?.findViewById<ImageView>(R.id.null_data_image)?.setImageResource(R.mipmap.icon_error_network)
            }

        } else {
            // Already hidden, so the method returns without writing visibility again.
            if (view?.findViewById<View>(R.id.fragment_video_null_data)?.visibility == View.GONE) return
            view?.findViewById<View>(R.id.fragment_video_null_data)?.visibility = View.GONE
        }

    }

    override fun appFromBackground() {
    }

    override fun initDataObserver() {
    }
}
