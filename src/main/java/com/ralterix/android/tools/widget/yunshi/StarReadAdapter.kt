/*
 * Binds Article rows with a Glide-loaded cover, a title and a date, and opens
 * ZodiacTextDetailActivity for a tapped row using the zodiac name last given to updateData.
 */
package com.ralterix.android.tools.widget.yunshi

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.model.Article
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.zodiac.ZodiacTextDetailActivity

class StarReadAdapter(private val list: ArrayList<Article>) :
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_star_read, null) {
    private var zodiac = ""

    /**
     * Clears both the held list and the adapter's data, then appends the new articles through
     * addData, which also notifies the inserted range.
     */
    fun updateData(datas: List<Article>, zodiacName: String) {
        this.zodiac = zodiacName
        this.list.clear()
        this.data.clear()
        this.list.addAll(datas)
        this.addData(this.list)
    }

    override fun convert(holder: BaseViewHolder, item: Article) {
        val imageView = holder.getView<ImageView>(R.id.must_item_cover_iv)
        Glide.with(context).load(item.image).into(imageView)
        holder.setText(R.id.must_read_title_tv, item.title)
        holder.setText(R.id.must_read_date_tv, item.date)
        // zodiac is read when the row is tapped, not when it is bound.
        holder.itemView.clickDelay {
            ZodiacTextDetailActivity.launch(
                context,
                item.type,
                zodiac,
                item.title,
                item.date,
                item.content
            )
        }
    }
}
