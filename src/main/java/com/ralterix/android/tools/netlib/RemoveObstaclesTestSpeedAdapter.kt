/*
 * Binds a list of speed-test entries to rows showing an icon, a title, a latency in milliseconds
 * and a coloured, outlined label that rates that latency. The six colours and six labels come from
 * the constructor and are stored in fields. Each time a row is bound, `convert` picks one of six
 * latency bands and applies that band's colour and label. The band limits are fixed in code, and
 * only the colours and texts can be changed.
 */
package com.ralterix.android.tools.netlib

import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.common.ext.toColor

/**
 * Each `mColorLevelN` constructor parameter has the same name as a private property declared
 * below, so the property's own initial colour only holds until `init` replaces it with the
 * parameter value.
 */
class RemoveObstaclesTestSpeedAdapter(
    @LayoutRes layoutResId: Int = R.layout.item_remove_obstacles_test_speed,
    data: ArrayList<RemoveObstaclesTestSpeedBean>,
    @ColorInt mColorLevel1: Int = "#1FBB22".toColor(),
    @ColorInt mColorLevel2: Int = "#426DFF".toColor(),
    @ColorInt mColorLevel3: Int = "#FF8A35".toColor(),
    @ColorInt mColorLevel4: Int = "#FF8A35".toColor(),
    @ColorInt mColorLevel5: Int = "#FF8A35".toColor(),
    @ColorInt mColorLevel6: Int = "#FF8A35".toColor(),
    descLevel1: String = "很快",
    descLevel2: String = "正常",
    descLevel3: String = "较慢",
    descLevel4: String = "正常",
    descLevel5: String = "正常",
    descLevel6: String = "正常",
): BaseQuickAdapter<RemoveObstaclesTestSpeedBean, BaseViewHolder>(layoutResId,data) {

    // 很快
    private var mColorLevel1: Int = "#3BD021".toColor()
    // 正常
    private var mColorLevel2: Int = "#21CC62".toColor()
    // 较慢
    private var mColorLevel3: Int = "#3085FF".toColor()
    // 正常
    private var mColorLevel4: Int = "#FF501E".toColor()
    // 正常
    private var mColorLevel5: Int = "#E40D0D".toColor()
    /**
     * The colour literals on these properties never reach the screen, because `init` always
     * overwrites all six with the constructor arguments.
     */
    private var mColorLevel6: Int = "#880E0E".toColor()

    /**
     * The label texts are copied straight from the constructor parameters, so they need no step in
     * `init`.
     */
    private var mDescLevel1: String = descLevel1
    private var mDescLevel2: String = descLevel2
    private var mDescLevel3: String = descLevel3
    private var mDescLevel4: String = descLevel4
    private var mDescLevel5: String = descLevel5
    private var mDescLevel6: String = descLevel6

    /**
     * Inside `init`, a bare `mColorLevelN` resolves to the constructor parameter and
     * `this.mColorLevelN` resolves to the property. These assignments therefore copy the caller's
     * colours into the fields that `convert` reads.
     */
    init {
        this.mColorLevel1 = mColorLevel1
        this.mColorLevel2 = mColorLevel2
        this.mColorLevel3 = mColorLevel3
        this.mColorLevel4 = mColorLevel4
        this.mColorLevel5 = mColorLevel5
        this.mColorLevel6 = mColorLevel6
    }

    /**
     * Each view is looked up with `getViewOrNull` and used through safe calls, so a layout that
     * lacks one of these ids still binds the remaining views without throwing.
     */
    override fun convert(holder: BaseViewHolder, item: RemoveObstaclesTestSpeedBean) {
        val ivIcon = holder.getViewOrNull<ImageView>(R.id.must_icon_iv)
        val tvName = holder.getViewOrNull<TextView>(R.id.must_title_tv)
        val tvSpeed = holder.getViewOrNull<TextView>(R.id.must_speed_tv)
        val stvSpeedDesc = holder.getViewOrNull<ShapeTextView>(R.id.tv_speed_desc_stv)
        ivIcon?.setImageResource(item.iconResId)
        tvName?.text = item.title
        // Shows the raw value with a unit suffix. A failed probe that `RemoveObstaclesViewModel`
        // stored as 9999 appears as "9999ms".
        tvSpeed?.text = "${item.speed}ms"
        // The bands are ≤30, 31–50, 51–100, 101–200, 201–500 and anything above. Because the value
        // is a whole number, the bands leave no gaps. A latency of 75 falls in band 3, and a
        // negative value falls in band 1.
        if (item.speed <= 30) {
            stvSpeedDesc?.setTextColor(mColorLevel1)
            // Changing only the builder's stroke colour is not enough, so `into` applies the
            // updated shape back onto the same view. Both the text and the outline then take the
            // band's colour.
            stvSpeedDesc?.shapeBuilder?.apply {
                setShapeStrokeColor(mColorLevel1)
                into(stvSpeedDesc)
            }
            stvSpeedDesc?.text = mDescLevel1
        }else if (31 <= item.speed && item.speed < 51) {
            stvSpeedDesc?.setTextColor(mColorLevel2)
            stvSpeedDesc?.shapeBuilder?.apply {
                setShapeStrokeColor(mColorLevel2)
                into(stvSpeedDesc)
            }
            stvSpeedDesc?.text = mDescLevel2
        }else if (51 <= item.speed && item.speed < 101) {
            stvSpeedDesc?.setTextColor(mColorLevel3)
            stvSpeedDesc?.shapeBuilder?.apply {
                setShapeStrokeColor(mColorLevel3)
                into(stvSpeedDesc)
            }
            stvSpeedDesc?.text = mDescLevel3
        }else if (101 <= item.speed && item.speed < 201) {
            stvSpeedDesc?.setTextColor(mColorLevel4)
            stvSpeedDesc?.shapeBuilder?.apply {
                setShapeStrokeColor(mColorLevel4)
                into(stvSpeedDesc)
            }
            stvSpeedDesc?.text = mDescLevel4
        }else if (201 <= item.speed && item.speed < 501) {
            stvSpeedDesc?.setTextColor(mColorLevel5)
            stvSpeedDesc?.shapeBuilder?.apply {
                setShapeStrokeColor(mColorLevel5)
                into(stvSpeedDesc)
            }
            stvSpeedDesc?.text = mDescLevel5
        }else {
            stvSpeedDesc?.setTextColor(mColorLevel6)
            stvSpeedDesc?.shapeBuilder?.apply {
                setShapeStrokeColor(mColorLevel6)
                into(stvSpeedDesc)
            }
            stvSpeedDesc?.text = mDescLevel6
        }
    }

}
