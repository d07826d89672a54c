/*
 * Binds each string in the adapter's list to the tv_content text view of the row layout passed to
 * the constructor, one row per string.
 */
package com.jallenia.drivingtest.ui.home.fragment

import com.obsadex.drivingtest.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LightOrderAdapter ( layoutId:Int):BaseQuickAdapter<String,BaseViewHolder>(layoutId) {
    override fun convert (
        holder: BaseViewHolder,
        item: String
    ) {
        holder.setText(R.id.tv_content, item)
    }
}
