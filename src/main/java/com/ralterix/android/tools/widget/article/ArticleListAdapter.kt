/*
 * Feeds a RecyclerView with article rows plus one ad slot fixed at adapter position 3.
 * getItemViewType tags position 3 as type 1, and onCreateViewHolder inflates the ad layout for any
 * type other than 0. onBindViewHolder translates adapter positions back to list indices around
 * that slot. Each content row shows the article's image, title and date, and opens
 * ZodiacTextDetailActivity with the article's fields when tapped.
 */
package com.ralterix.android.tools.widget.article

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.model.Article
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.zodiac.ZodiacTextDetailActivity

class ArticleListAdapter constructor(
    val context: Context,
    val list: ArrayList<Article>,
    val fragment: ArticlePageFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isLoadAd = false

    // One extra slot for the ad item at position 3, once the list has three articles
    override fun getItemCount() = if (this.list.size < 3) list.size else list.size + 1

    /**
     * Positions below 3 map straight to list indices, and positions after the ad slot shift down
     * by one; for example, position 5 binds list[4]. The holder type checks skip binding when a
     * holder does not match the item kind at that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            position < 3 -> {
                val articleData = list[position]
                if (holder is ArticleContentHolder) {
                    holder.onBindData(articleData, context)
                }
            }
            position > 3 -> {
                val articleData = this.list[position - 1]
                if (holder is ArticleContentHolder) {
                    holder.onBindData(articleData, context)
                }
            }
            else -> {
                // Only records the first bind of the ad slot; later binds leave the flag true.
                if (holder is ArticleADViewHolder && !isLoadAd) {
                    isLoadAd = true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_article_info, parent, false)
                return ArticleContentHolder(view)
            }
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_article_feed_ad_view, parent, false)
        return ArticleADViewHolder(view)
    }

    /**
     * With fewer than three articles, getItemCount never reaches position 3, so no ad row is ever
     * requested.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            3 -> {
                1
            }
            else -> {
                0
            }
        }
    }

    class ArticleADViewHolder constructor(val binding: View) :
        RecyclerView.ViewHolder(binding) {
        val adView: FrameLayout = binding.findViewById(R.id.must_ad_view_fl)
    }

    class ArticleContentHolder(val binding: View) : RecyclerView.ViewHolder(binding) {

        private val sivCover: ImageView = binding.findViewById(R.id.must_cover_iv)
        private val tvTitle: TextView = binding.findViewById(R.id.must_article_title_tv)
        private val tvDate: TextView = binding.findViewById(R.id.must_article_date_tv)
        private val stvDetail: View = binding.findViewById(R.id.must_detail_any)

        /**
         * The detail view and the whole row both open the same detail screen with identical
         * arguments taken from this article.
         */
        fun onBindData(t: Article, context: Context) {
            // Glide is scoped to the context passed in, which is the adapter's context rather than
            // this holder's view.
            Glide.with(context).load(t.image).into(sivCover)
            tvTitle.text = t.title
            tvDate.text = t.date
            stvDetail.clickDelay {
                ZodiacTextDetailActivity.launch(
                    context,
                    t.type,
                    "",
                    t.title,
                    t.date,
                    t.content
                )
            }
            binding.clickDelay {
                ZodiacTextDetailActivity.launch(
                    context,
                    t.type,
                    "",
                    t.title,
                    t.date,
                    t.content
                )
            }
        }
    }
}
