/*
 * Binds scanned network devices to list rows showing an icon, a name, an IP address and a device
 * type. A style flag chosen at construction decides how the name and tip are shown. The normal
 * style joins them in one text view. The obstacle-removal style shows the tip in its own view and
 * colours the type text according to whether a tip exists.
 */
package com.ralterix.android.tools.netlib

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.common.ext.toColor
import com.ralterix.android.tools.network.model.ScanningInternetModel

/**
 * The style and both colours are private and have no setters, so they stay fixed for the adapter's
 * lifetime.
 */
class ScanningInternetAdapter(
    data: MutableList<ScanningInternetModel>,
    @LayoutRes layoutResId: Int = R.layout.item_scanning_internet,
    private var mCurStyleType: Int = TYPE_STYLE_NORMAL,
    @ColorInt private var mColorMyself: Int = "#365EEC".toColor(),
    @ColorInt private var mColorOther: Int = "#36383E".toColor()
): BaseQuickAdapter<ScanningInternetModel, BaseViewHolder>(layoutResId, data) {

    companion object {
        // 普通样式
        const val TYPE_STYLE_NORMAL = 0
        // 除障
        const val TYPE_STYLE_REMOVE_OBSTACLES = 1
    }

    override fun convert(holder: BaseViewHolder, item: ScanningInternetModel) {

        val ivIcon = holder.getViewOrNull<ImageView>(R.id.must_icon_iv)
        val tvName = holder.getViewOrNull<TextView>(R.id.must_name_tv)
        val tvTip = holder.getViewOrNull<TextView>(R.id.must_name_tip_tv)
        val tvIp = holder.getViewOrNull<TextView>(R.id.must_ip_tv)
        val tvType = holder.getViewOrNull<TextView>(R.id.must_type_tv)

        ivIcon?.setImageResource(item.icon)
        tvIp?.text = item.ip
        tvType?.text = item.devicesType

        // A style value other than these two constants leaves the name and tip views untouched, so
        // recycled rows keep whatever they showed before.
        when(mCurStyleType) {
            TYPE_STYLE_NORMAL -> {
                tvName?.text = "${item.name}${item.tip}"
            }
            TYPE_STYLE_REMOVE_OBSTACLES -> {
                tvName?.text = item.name
                tvTip?.text = item.tip
                // A non-empty tip shows the tip view and uses `mColorMyself` for the type text. An
                // empty tip hides the tip view and uses `mColorOther`. Both branches set both
                // values, so recycled rows never keep stale state.
                if (item.tip.isNotEmpty()) {
                    tvTip?.visibility = View.VISIBLE
                    tvType?.setTextColor(mColorMyself)
                }else{
                    tvTip?.visibility = View.GONE
                    tvType?.setTextColor(mColorOther)
                }
            }
        }
    }

}
