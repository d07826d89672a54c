/*
 * Shows a volume converter. initView styles the status bar, wires the back button and links nine
 * input fields through bindUnitFields, each paired by index with its size in cubic metres, so
 * editing one field rewrites the other eight. For example, 1 typed in the litre field sets the
 * millilitre field to 1 × 0.001 / 0.000001 = 1000.
 */
package com.ralterix.android.tools.calculation

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay

class VolumeConversionActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        fun startActivity(context: Context, @LayoutRes layoutResID: Int?) {
            val intent = Intent(context, VolumeConversionActivity::class.java)
            // Only a non-null layout goes into the intent; otherwise BaseLibActivity uses
            // getLayoutId.
            if (layoutResID != null) {
                intent.putExtra("layoutResID", layoutResID)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_volume_conversion

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        findViewById<View?>(R.id.must_top_any)?.let { immersionBar.titleBar(it) }
        // The dark-font choice comes from the "darkID" extra that getDarkFront reads.
        immersionBar.statusBarDarkFont(getDarkFront()).init()
        findViewById<View?>(R.id.must_back_any)?.clickDelay { finish() }

        // Each unit in cubic metres: m³, dm³, cm³, mm³, L, dL, cL, mL, ft³.
        bindUnitFields(
            listOf(R.id.must_m3_et, R.id.must_dm3_et, R.id.must_cm3_et, R.id.must_mm3_et, R.id.must_l_et,
                R.id.must_dl_et, R.id.must_cl_et, R.id.must_ml_et, R.id.must_cuft_et).map { findViewById<EditText?>(it) },
            listOf("1", "0.001", "0.000001", "0.000000001", "0.001", "0.0001", "0.00001", "0.000001", "0.028316846592")
        )
    }

    override fun getViewModel(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun initDataObserver() {
    }
}
