/*
 * Builds a flat, mixed-type list for a grid RecyclerView from module data and binds each entry by
 * its runtime type: one header, a title per module, one grid cell per child, and an ad slot after
 * the first module's children. loadItems assembles the list off the main thread and swaps it in.
 * bindRecyclerView attaches this adapter, a four-column grid in which only child cells share a
 * row, and a scroll listener. Ads load lazily in onBindViewHolder, gated by adLoadEnabled and
 * adLoading, which the scroll listener toggles through notifyAdsInRange so that ad slots are
 * rebound only once scrolling has settled.
 */
package com.jallenia.drivingtest.ui.knowledge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.didichuxing.doraemonkit.util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdBean
import unnamed.AdHelper
import unnamed.HeaderBean
import unnamed.KnowledgeChildBean
import unnamed.H5Links as KnowledgeItemMapper
import unnamed.ModuleBean
import unnamed.ModuleTitleBean
import unnamed.OnItemClickListener
import com.ralterix.android.tools.common.clickDelay as onClick

/**
 * context supplies the lifecycle scope for loadItems, the Context for the grid layout manager, and
 * the activity passed to AdHelper.
 */
class KnowledgeAdapter(private val context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var recyclerView: RecyclerView? = null

    private var itemClickListener: OnItemClickListener? = null

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; getSpanSize
     * also keys off childViewType.
     */
    private val adViewType = 0
    private val headerViewType = 1
    private val titleViewType = 2
    private val childViewType = 3

    /**
     * Holds HeaderBean, ModuleTitleBean, AdBean and child entries, and indices here are adapter
     * positions; it is replaced only on the main thread by loadItems.
     */
    private val items = ArrayList<Any>()

    /**
     * Example: two modules with 3 and 2 children give Header, Title, c, c, c, Ad, Title, c, c,
     * which is nine entries. The coroutine runs in the activity's lifecycle scope, so it is
     * cancelled if the activity is destroyed before the swap.
     */
    fun loadItems(data:ArrayList<ModuleBean>){
        context.lifecycleScope.launch {
            withContext(Dispatchers.IO){
                val newItems = ArrayList<Any>()
                newItems.add(HeaderBean())
                data.forEachIndexed { index, moduleBean ->
                    newItems.add(ModuleTitleBean(moduleBean.title))
                    moduleBean.children.forEach { childBean ->
                        newItems.add(childBean)
                    }
                    // Only one ad slot is inserted, right after the first module's children; an
                    // empty data list yields just the header.
                    if (index == 0){
                        newItems.add(AdBean())
                    }
                }
                // RecyclerView must be notified on the main thread, so the list is built on IO
                // and swapped in and refreshed on main.
                withContext(Dispatchers.Main){
                    items.clear()
                    items.addAll(newItems)
                    // Refreshes the whole list, since the position of every entry may have
                    // shifted.
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun setItemClickListener(listener: OnItemClickListener){
        this.itemClickListener = listener
    }

    /**
     * Attaches the adapter, the grid layout and the scroll listener to the given view; with null,
     * only the stored reference is cleared.
     */
    fun bindRecyclerView(recyclerView: RecyclerView?){
        this@KnowledgeAdapter.recyclerView = recyclerView
        recyclerView?.apply {
            adapter = this@KnowledgeAdapter
            val layoutManager = GridLayoutManager(this@KnowledgeAdapter.context, 4)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // 确定每个Item占用的列数
                    return if (getItemViewType(position) == childViewType) {
                        1 // 子项占1列
                    } else {
                        4 // 其他Item占4列（即独占一行）
                    }
                }
            }
            this.layoutManager = layoutManager

            addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Positions are snapshotted when scrolling stops; the stored fields
                            // are filled only when both are -1, so the first idle after a reset
                            // sets the baseline.
                            var curFirstVisiblePosition = -1
                            var curLastVisiblePosition = -1
                            val layoutManager = recyclerView.layoutManager
                            if (layoutManager != null) {
                                when (layoutManager) {
                                    is GridLayoutManager -> {
                                        curFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                                        curLastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                                        if (firstVisiblePosition == -1 && lastVisiblePosition == -1){
                                            firstVisiblePosition = curFirstVisiblePosition
                                            lastVisiblePosition = curLastVisiblePosition
                                        }
                                    }
                                }
                            }
                            // 停止滚动1秒后可见范围未变化，才刷新范围内的广告
                            this@apply.postDelayed({
                                // The delayed check refreshes only if this snapshot still equals
                                // the stored baseline when the closure runs; every check then
                                // resets the baseline to -1.
                                if (curFirstVisiblePosition == firstVisiblePosition && curLastVisiblePosition == lastVisiblePosition) {
                                    notifyAdsInRange(true,curFirstVisiblePosition,curLastVisiblePosition)
                                }
                                firstVisiblePosition = -1
                                lastVisiblePosition = -1
                            }, 1000)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // Dragging turns ad loading off, so binds during a scroll start no
                            // loads; it stays off until a delayed idle check passes and calls
                            // notifyAdsInRange(true, ...).
                            notifyAdsInRange(false)
                        }
                    }
                }
            })
        }
    }

    /**
     * Cleared while the user drags and set again by notifyAdsInRange(true, ...); onBindViewHolder
     * starts no ad load while it is false.
     */
    private var adLoadEnabled = true

    /**
     * Single-flight gate shared by all ad slots: set when a load starts and cleared 500 ms after
     * the ad loads or is closed.
     */
    private var adLoading = false

    /**
     * Baseline visible range recorded by the scroll listener; -1 means unset.
     */
    private var firstVisiblePosition=-1
    private var lastVisiblePosition=-1

    /**
     * Stores whether ads may load and, when enabling with a valid inclusive range, rebinds each ad
     * slot in it that has no ad and is neither closed nor loading. Example: range 3..10 with an
     * empty AdBean at 5 calls notifyItemChanged(5), whose rebind starts the load. A -1 bound skips
     * the rebinding but still enables loading.
     */
    private fun notifyAdsInRange(
        adLoadEnabled:Boolean,
        firstVisiblePosition: Int = -1,
        lastVisiblePosition: Int = -1
    ){
        this@KnowledgeAdapter.adLoadEnabled = adLoadEnabled
        if (adLoadEnabled){
            if (firstVisiblePosition == -1 || lastVisiblePosition == -1){
                return
            }
            val unloadAdPositions = items.withIndex()
                .filter { (index, item) ->
                    index in firstVisiblePosition..lastVisiblePosition && item is AdBean && item.ad == null && !item.isClosed && !item.isLoading
                }
                .map { (index, _) -> index }


            unloadAdPositions.forEach { position->
                notifyItemChanged(position)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> {
                val adBean = items[position] as AdBean
                // The container is emptied first because a recycled holder may still show the ad
                // of another slot.
                val tt_ad = holder.getViewOrNull<ViewGroup>(R.id.qd)

                tt_ad?.run {
                    removeAllViews()
                    // 如果有广告，直接显示
                    if (adBean.ad?.adView != null) {
                        // 顺便判断下网络状态
                        if (NetworkUtils.isConnected()) {
                            //如果是复用广告，需要先把父容器清空 不然会崩溃
                            adBean.ad?.adView?.parent?.apply{
                                if (this is ViewGroup) {
                                    this.removeView( adBean.ad?.adView)
                                }
                            }
                            addView(adBean.ad?.adView)
                        }

                    } else if (adBean.ad != null) {
                        //  有数据没填充 展示广告
                        // 顺便判断下网络状态
                        if (NetworkUtils.isConnected()) {
                            // The ad data exists but has no view yet, so AdHelper renders it into
                            // this container; closing it drops the ad, after which a later bind
                            // can take the load branch again.
                            AdHelper.showAd(this@KnowledgeAdapter.context, this, adBean.ad!!,  onAdClosed = {
                                adBean.ad = null
                            })
                        }
                    } else {
                        //如果广告已经加载过或者正在加载或者广告已关闭或者广告加载失败，则不再加载广告
                        if (adBean.isLoading || adBean.isClosed || adBean.isFailed || !adLoadEnabled || adLoading){
                            // Because run is inline, this return leaves onBindViewHolder entirely.
                            return
                        }
                        // Both flags are set before the call, so a rebind while the request is
                        // pending starts nothing new.
                        adBean.isLoading = true
                        //无数据 去填充
                       adLoading = true
                        // The callbacks update the AdBean held in items rather than the holder, so
                        // the result survives recycling; closing marks the slot failed, so it is
                        // never loaded again.
                        AdHelper.loadAd(this@KnowledgeAdapter.context, this,  onAdFailedToLoad = {

                        },onAdLoaded = { ad, _, _ ->
                            adBean.ad = ad
                            adBean.isLoaded = true
                            adBean.isLoading = false
                             postDelayed({
                                // The 500 ms delay keeps the next slot from starting a load the
                                // moment this one finishes.
                                adLoading = false
                            },500)
                        }, onAdClosed = {
                            adBean.ad = null
                            adBean.isLoading = false
                             adBean.isFailed = true
                            postDelayed({
                                adLoading = false
                            },500)
                        })

                    }
                }
            }
            is TitleViewHolder -> {
                val titleBean = items[position] as ModuleTitleBean
                val tvTitle = holder.getViewOrNull<TextView>(R.id.o7)
                tvTitle?.run {
                    text = titleBean.title
                }
            }
            is ChildViewHolder -> {
                // Any entry that is not an ad, header or title counts as a child, so this cast
                // throws unless every other entry is a KnowledgeChildBean.
                val childBean = items[position] as KnowledgeChildBean
                val ivIcon = holder.getViewOrNull<ImageView>(R.id.f5)
                val tvName = holder.getViewOrNull<TextView>(R.id.s5)
                ivIcon?.run {
                    setImageResource(childBean.info.iconRes)
                }
                tvName?.run {
                    text = childBean.info.title
                }
                // The listener field is read when the click happens, so a listener set after
                // binding still applies; with none set, clicks do nothing.
                holder.itemView.onClick {
                    itemClickListener?.onItemClick(KnowledgeItemMapper.url(childBean.info))
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Dispatches on the item's runtime type; getSpanSize also calls this, so its result must match
     * items at layout time.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is AdBean -> {
                adViewType
            }
            is HeaderBean -> {
                headerViewType
            }
            is ModuleTitleBean -> {
                titleViewType
            }
            else -> {
                childViewType
            }
        }
    }

    /**
     * Inflates one layout per view type; any id that is not matched falls through to the child
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            adViewType -> {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.c2, parent, false)
                AdViewHolder(inflate)
            }
            headerViewType -> {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.d2, parent, false)
                HeaderViewHolder(inflate)
            }
            titleViewType -> {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.f2, parent, false)
                TitleViewHolder(inflate)
            }
            else -> {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.e2, parent, false)
                ChildViewHolder(inflate)
            }
        }
    }


    /**
     * These classes only mark the type: onBindViewHolder picks its branch by holder class, and the
     * header holder receives no data there.
     */
    private class TitleViewHolder(itemView: View) : BaseViewHolder(itemView)

    private class ChildViewHolder(itemView: View) : BaseViewHolder(itemView)

    private class HeaderViewHolder(itemView: View) : BaseViewHolder(itemView)

    private class AdViewHolder(itemView: View) : BaseViewHolder(itemView)
}
