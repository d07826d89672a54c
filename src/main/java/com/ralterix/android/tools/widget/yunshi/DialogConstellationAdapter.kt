/*
 * Grid adapter for the constellation picker that binds each StarInfo by hand and tracks one
 * checked row, which ConstellationCheckDialog reads back through getCheckItem.
 */
package com.ralterix.android.tools.widget.yunshi

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.model.StarInfo
import com.ralterix.android.tools.widget.Constants
import com.ralterix.android.tools.widget.R

class DialogConstellationAdapter(val list: ArrayList<StarInfo>) :
    BaseQuickAdapter<StarInfo, BaseViewHolder>(
        R.layout.item_dialog_constellation, null
    ) {
    /**
     * Index in data of the single checked row; -1 means nothing is checked.
     */
    private var checkPosition = -1

    /**
     * Replaces the adapter's own data, not the constructor list, and redraws every row.
     */
    fun updateData(list: ArrayList<StarInfo>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun getCheckItem(): StarInfo? {
        if (checkPosition == -1) {
            return null
        }
        return data[checkPosition]
    }

    fun isEmpty(): Boolean {
        return data.isEmpty()
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // super still runs the base binding, which calls the empty convert; all visible binding is
        // done below.
        super.onBindViewHolder(holder, position)
        val starInfo = data[position]
        holder.setText(R.id.must_date_tv, starInfo.date)
        val icon = holder.getView<ImageView>(R.id.must_constellation_icon_iv)
        // The icon is looked up in a map keyed by constellation name; a name with no entry leaves
        // the image as it was.
        val res = Constants.INSTANCE.dialogConstellationIcon[starInfo.name]
        if (res != null) {
            icon.setImageResource(res)
        }
        holder.getView<View>(R.id.must_stroke_any).isSelected = position == checkPosition
        // A tap records the row's position and rebinds every row, so after tapping row 2, only row
        // 2's stroke view is selected.
        holder.itemView.clickDelay {
            checkPosition = position
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: StarInfo) {

    }
}
