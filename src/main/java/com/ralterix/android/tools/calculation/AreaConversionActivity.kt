/*
 * Shows an area converter. initView styles the status bar, labels eight rows with unit names and
 * links their eight input fields through bindUnitFields, so typing in one field rewrites the other
 * seven. The units in names, factors, the label ids and the field ids must stay aligned by index.
 */
package com.ralterix.android.tools.calculation

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay

class AreaConversionActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        fun startActivity(context: Context, @LayoutRes layoutResID: Int?) {
            val intent = Intent(context, AreaConversionActivity::class.java)
            // A null layout leaves the extra unset, so BaseLibActivity falls back to getLayoutId.
            if (layoutResID != null) {
                intent.putExtra("layoutResID", layoutResID)
            }
            context.startActivity(intent)
        }
    }

    // Each unit in square metres.
    private val names = listOf("平方千米", "公顷", "公亩", "亩", "平方米", "平方分米", "平方厘米", "平方毫米")
    /**
     * Kept as strings so BigDecimal parses them exactly; for example, 1 typed in the first field
     * sets the fifth to 1 × 1000000 / 1 = 1000000.
     */
    private val factors = listOf("1000000", "10000", "100", "666.6666666667", "1", "0.01", "0.0001", "0.000001")

    override fun getLayoutId(): Int = R.layout.activity_area_conversion

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        // findViewById may return null for a layout handed in by a caller, so each of these views
        // is optional.
        findViewById<View?>(R.id.must_top_any)?.let { immersionBar.titleBar(it) }
        immersionBar.statusBarDarkFont(getDarkFront()).init()
        findViewById<View?>(R.id.must_back_any)?.clickDelay { finish() }

        val labels = listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8)
        labels.forEachIndexed { index, id -> findViewById<TextView?>(id)?.text = names[index] }
        bindUnitFields(
            listOf(R.id.must_et1, R.id.must_et2, R.id.must_et3, R.id.must_et4,
                R.id.must_et5, R.id.must_et6, R.id.must_et7, R.id.must_et8).map { findViewById<EditText?>(it) },
            factors
        )
    }

    override fun getViewModel(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun initDataObserver() {
    }
}
