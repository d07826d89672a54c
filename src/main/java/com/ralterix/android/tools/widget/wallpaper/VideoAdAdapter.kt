/*
 * Feeds a RecyclerView with video cover tiles and mixes placeholder ad rows into the same list.
 * addData builds the mixed list of VideoItemBean and AdBean entries. getItemViewType marks ads as
 * 1 and videos as 2, onCreateViewHolder inflates the matching layout, and onBindViewHolder loads
 * covers with Glide and sends clicks to the registered listener. The mixed list is the only state,
 * and data, getData and getItemData all read it directly.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.net.VideoItemBean

import java.util.ArrayList

class VideoAdAdapter(val activity: BaseFragment<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mixed rows in display order; every position the RecyclerView asks about indexes this list.
     */
    private val listAdData = arrayListOf<Any>()
    val data: List<Any> get() = listAdData

    private var mOnItemClickListener: OnItemClickListener<VideoItemBean>? = null

    /**
     * On a refresh the counter starts at 2 and an ad goes in whenever the counter is a multiple of
     * 4, so ads land before the 3rd, 7th, 11th video and so on; for 5 videos the rows are v0, v1,
     * ad, v2, v3, v4. Each bean's position is set to its index in the passed list, so on load more
     * it restarts at 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<VideoItemBean>, isLoadMore: Boolean) {
        if (!isLoadMore) {
            listAdData.clear()
            var adCount = 2
            list.forEachIndexed { index, bean ->
                if (adCount % 4 == 0) {
                    listAdData.add(AdBean())
                }
                adCount++
                bean.position = index
                listAdData.add(bean)
            }
        } else {
            // An empty page leaves the list untouched and skips the notify.
            if (list.size == 0) {
                return
            }
            // index of the last ad entry already in the list; -3 when there is none, so the
            // counter below starts at size + 2, as on a refresh
            var lastAdIndex = -3
            listAdData.forEachIndexed { index, item ->
                if (item is AdBean) {
                    lastAdIndex = index
                }
            }
            // This continues the four-item spacing from the last ad. Example: after a refresh with
            // 8 items the size is 10 and the last ad is at 7. The counter becomes 2, so an ad is
            // placed before the third appended item. With no ad present, the counter is size + 2.
            var adCount = listAdData.size - lastAdIndex - 1
            list.forEachIndexed { index, bean ->
                if (adCount % 4 == 0) {
                    listAdData.add(AdBean())
                }
                adCount++
                bean.position = index
                listAdData.add(bean)
            }
        }
        // Rebinds every row rather than reporting only the inserted range.
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it show up in
     * getItemCount and in binding.
     */
    fun getData(): ArrayList<Any> {
        return listAdData
    }

    override fun getItemCount(): Int {
        return listAdData.size
    }

    fun getItemData(position: Int): Any {
        return listAdData[position]
    }

    /**
     * 1 selects the ad layout in onCreateViewHolder; every other value gets a content tile.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listAdData[position] is AdBean) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentViewHolder) {
            val data = listAdData[position]
            if (data is VideoItemBean) {
                Glide.with(holder.ivContent)
                    .applyDefaultRequestOptions(
                        RequestOptions().centerCrop().centerInside().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop().error(R.mipmap.ic_image_loding).placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(data.coverUrl)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(holder.ivContent)
                // The listener receives the adapter position, which counts ad rows, not the bean's
                // own position.
                holder.itemView.clickDelay {
                    mOnItemClickListener?.onItemClick(holder.itemView, data, position)
                }
            } else {
                // Clearing the click keeps a recycled view from still firing a previous item's
                // handler.
                holder.ivContent.setImageResource(R.mipmap.ic_null_data)
                holder.itemView.setOnClickListener(null)
            }
        } else if (holder is AdViewHolder) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper_ad_layout, parent, false)
            return AdViewHolder(view)
        }
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper_video_layout, parent, false)
        return ContentViewHolder(view)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener<VideoItemBean>?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    /**
     * Marker type only: addData adds a fresh instance for each ad slot, and ad rows are recognised
     * by an is-check.
     */
    private inner class AdBean

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivContent: ImageView = itemView.findViewById(R.id.item_wallpaper_video)
    }

    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAd: FrameLayout = itemView.findViewById(R.id.item_wallpaper_ad)
    }

}
