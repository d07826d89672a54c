/*
 * Binds each PracticeItem to one row: the icon, title, subtitle, progress bar and a gradient
 * background on the row container. The progress bar and container are looked up with
 * getViewOrNull, so a row layout without them just skips those steps. Items whose visible flag is
 * false hide both the progress bar and the subtitle.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.widget.ProgressBar
import com.allen.library.shape.ShapeConstraintLayout
import com.obsadex.drivingtest.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.PracticeItem as PracticeItemBean

class PracticeAdapter(layoutId: Int) :
    BaseQuickAdapter<PracticeItemBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: PracticeItemBean) {

        holder.setImageResource(R.id.iv_icon, item.iconRes)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_subtitle, item.subtitle)
        holder.getViewOrNull<ProgressBar>(R.id.progress_bar)?.apply {
            max = item.maxProgress
            progress = item.progress
        }
        holder.getViewOrNull<ShapeConstraintLayout>(R.id.cl_item)?.apply {
            // The gradient runs from item.solidColor to item.strokeColor, and into(this) applies
            // the rebuilt shape back onto the same container.
            shapeBuilder?.setShapeGradientStartColor(item.solidColor)?.setShapeGradientEndColor(item.strokeColor)?.into(this)
        }
        holder.setGone(R.id.progress_bar, !item.visible)
        holder.setGone(R.id.tv_subtitle, !item.visible)
    }
}
