/*
 * Feeds a RecyclerView with video cover tiles and inserts an ad row after the first two videos and
 * then after every four more. It keeps two lists. listData holds every video received so far.
 * listAdData holds the displayed rows with ads mixed in, and each addData call rebuilds it from
 * scratch. View types, holders and binding all read listAdData by position, while clicks report
 * each video's index in listData.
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

class WallpaperAdAdapter(val activity: BaseFragment<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * All videos in arrival order; a non-refresh call appends to it, so earlier pages persist
     * across rebuilds.
     */
    private val listData = arrayListOf<VideoItemBean>()
    private val listAdData = arrayListOf<Any>()

    private var mOnItemClickListener: OnItemClickListener<VideoItemBean>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<VideoItemBean>, isRefresh: Boolean) {
        if (isRefresh)
            listData.clear()
        listData.addAll(list)
        listAdData.clear()
        // adCount is the row index where the next ad goes. Trace: the ad goes at row 2, then
        // adCount = 3 + 4 = 7, so the next ad is at row 7, then 12, and each ad is followed by
        // four videos. An ad is added only just before a video, so the list never ends in one.
        var adCount = 2
        listData.forEachIndexed loop@{ index, bean ->
            if (listAdData.size == adCount) {
                listAdData.add(AdBean())
                adCount = listAdData.size + 4
            }
            // Index in listData, excluding ads; the click handler passes this rather than the
            // adapter position.
            bean.position = index
            listAdData.add(bean)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listAdData.size
    }

    fun getItemData(position: Int): Any {
        return listAdData[position]
    }

    /**
     * 1 picks the ad layout in onCreateViewHolder; any other value gets a content tile.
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
                holder.itemView.clickDelay {
                    mOnItemClickListener?.onItemClick(holder.itemView, data, data.position)
                }
            } else {
                // Clearing the listener stops a recycled view from still running an earlier item's
                // click.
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
     * Marker type only; rows are told apart by an is-check, and each ad slot gets its own
     * instance.
     */
    private inner class AdBean

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivContent: ImageView = itemView.findViewById(R.id.item_wallpaper_video)
    }

    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAd: FrameLayout = itemView.findViewById(R.id.item_wallpaper_ad)
    }

}
