package com.ralterix.android.tools.widget.zodiac

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.widget.R

/**
 * The twelve signs; one may be chosen. With [selectorFlag] the chosen sign shows its second
 * icon, otherwise a border marks it.
 */
class ZodiacAdapter(
    private val selectorFlag: Boolean,
    data: ArrayList<ZodiacQueryActivity.ZodiacItem>,
) : BaseQuickAdapter<ZodiacQueryActivity.ZodiacItem, BaseViewHolder>(
    if (selectorFlag) R.layout.item_zodiac_select else R.layout.item_zodiac, data
) {
    /**
     * -1 means nothing is chosen. Any index outside the list also reads as none in getChoose.
     */
    private var choosePosition = -1

    /**
     * Name of the chosen sign, or null when none is chosen.
     */
    fun getChoose(): String? = data.getOrNull(choosePosition)?.name

    fun setChoose(position: Int) {
        choosePosition = position
        // A full rebind, so both the old and the new choice redraw.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ZodiacQueryActivity.ZodiacItem) {
        // The choice is matched by row index, not by item.
        val chosen = holder.layoutPosition == choosePosition
        holder.setText(R.id.tv_name, item.name)
        if (selectorFlag) {
            holder.setImageResource(
                R.id.must_zodiac_iv,
                if (chosen && item.imgSelectResId != null && item.imgSelectResId != 0) item.imgSelectResId else item.imgResId
            )
            holder.getView<android.view.View>(R.id.must_layout_zodiac_any).isSelected = chosen
        } else {
            holder.setImageResource(R.id.must_zodiac_iv, item.imgResId)
            holder.setVisible(R.id.iv_zodiac_border, chosen)
        }
    }
}
