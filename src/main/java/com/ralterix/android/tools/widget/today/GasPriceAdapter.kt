/*
 * Binds GasBean rows into item_gas_price by default, writing a city and four price texts per row.
 * Rows can alternate between two background colours. The init block copies the constructor
 * arguments into private fields, and convert reads those fields for each bound row.
 */
package com.ralterix.android.tools.widget.today

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.common.ext.toColor
import com.ralterix.android.tools.network.model.GasBean
import com.ralterix.android.tools.widget.R

class GasPriceAdapter(
    data: MutableList<GasBean>, @LayoutRes layoutRes: Int = R.layout.item_gas_price,
    needZebra: Boolean = true,
    @ColorInt zebraColor1: Int = "#FAFAFA".toColor(),
    @ColorInt zebraColor2: Int = "#FFFFFF".toColor(),
) : BaseQuickAdapter<GasBean, BaseViewHolder>(
    layoutResId = layoutRes, data = data
) {
    /**
     * These defaults are replaced by the init block, which runs after the property initialisers,
     * so the constructor arguments always take effect.
     */
    private var needZebra: Boolean = true
    private var zebraColor1: Int = "#FAFAFA".toColor()
    private var zebraColor2: Int = "#FFFFFF".toColor()

    override fun convert(holder: BaseViewHolder, item: GasBean) {
        if (needZebra) {
            // Even layout positions get zebraColor1 and odd ones get zebraColor2, so positions 0,
            // 1, 2 get color1, color2, color1.
            if (holder.layoutPosition % 2 == 0) holder.setBackgroundColor(
                R.id.must_bg_any,
                zebraColor1
            )
            else holder.setBackgroundColor(R.id.must_bg_any, zebraColor2)
        } else {
            // With striping off, every row uses zebraColor1.
            holder.setBackgroundColor(R.id.must_bg_any, zebraColor1)

        }
        holder.setText(R.id.must_city_tv, item.city)
        holder.setText(R.id.must_92_tv, item.get0h())
        holder.setText(R.id.must_95_tv, item.get92h())
        holder.setText(R.id.must_98_tv, item.get95h())
        holder.setText(R.id.must_oil_tv, item.get98h())
    }

    init {
        this.needZebra = needZebra
        this.zebraColor1 = zebraColor1
        this.zebraColor2 = zebraColor2
    }
}
