/*
 * Adapter for one side of a sign match that marks a single selected row. selectPosition starts at
 * 0, and setSelectPosition moves it and redraws all rows. convert compares each row's layout
 * position with it; the selected row gets the selected state and a female or male icon by
 * isFemale, and the other rows get a plain icon.
 */
package com.ralterix.android.tools.widget.zodiac

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.widget.R

/**
 * Sign names for one side of the match; the first is chosen at the start.
 */
class ZodiacMatchAdapter(data: List<String>, private val isFemale: Boolean) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_zodiac_match, data.toMutableList()) {
    private var selectPosition = 0

    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    /**
     * Throws when the list is empty or the position lies outside it.
     */
    fun getSelectString(): String = data[selectPosition]

    override fun convert(holder: BaseViewHolder, item: String) {
        val selected = holder.layoutPosition == selectPosition
        holder.setText(R.id.tvItemZodiacMatch, item)
        holder.getView<android.view.View>(R.id.flItemZodiacMatch).isSelected = selected
        holder.setImageResource(
            R.id.ivItemZodiacMatch,
            if (!selected) R.mipmap.ic_zodiac_no_select
            else if (isFemale) R.mipmap.icon_sex_female else R.mipmap.icon_sex_male
        )
    }
}
