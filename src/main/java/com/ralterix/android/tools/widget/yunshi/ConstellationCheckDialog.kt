/*
 * Builds one fixed-width constellation picker when the object is constructed and reuses it for
 * every showDialog call. initDialog wires a four-column grid to a DialogConstellationAdapter and
 * hooks up the confirm button. When the user confirms, the adapter's checked StarInfo, if there is
 * one, goes to the registered ConfirmActionListener.
 */
package com.ralterix.android.tools.widget.yunshi

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.model.StarInfo
import com.ralterix.android.tools.widget.CommonCloseDialog
import com.ralterix.android.tools.widget.R

class ConstellationCheckDialog(val context: Context) {
    private lateinit var mDialog: CommonCloseDialog
    private var itemList: RecyclerView? = null
    private var confirm: View? = null
    /**
     * Lazy, so the grid is only created when initDialog attaches it; with four columns, twelve
     * items lay out as three rows.
     */
    private val manager by lazy {
        GridLayoutManager(context, 4).apply { orientation = GridLayoutManager.VERTICAL }
    }
    private var listener: ConfirmActionListener? = null
    private val adapter by lazy {
        DialogConstellationAdapter(arrayListOf())
    }

    /**
     * Converts dp to whole pixels, rounding to the nearest value: 322 dp at density 3.0 gives
     * 966.5, which truncates to 966.
     */
    private fun dp2px(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    private fun initDialog() {
        val dialog = CommonCloseDialog(context)
        dialog.setCustomView(R.layout.dialog_constellation)
        val contentView = dialog.contentView
        itemList = contentView?.findViewById(R.id.must_dialog_constellation_rv)
        confirm = contentView?.findViewById(R.id.must_confirm_any)
        val dialogWidth = 322
        val dp2Dialog = dp2px(dialogWidth.toFloat())
        dialog.setWidth(dp2Dialog)
        dialog.setDialogTitle("选择星座")
        itemList?.layoutManager = manager
        itemList?.adapter = adapter
        confirm?.clickDelay {
            // If nothing is checked, the listener is skipped, but the dialog still closes.
            adapter.getCheckItem()?.let { info ->
                listener?.onCheckStarInfo(info)
            }
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        mDialog = dialog
    }

    fun getListener() = listener

    fun setListener(listener: ConfirmActionListener?) {
        this.listener = listener
    }

    /**
     * Placed after the property declarations because Kotlin runs initializers in order, so the
     * adapter's lazy delegate already exists when initDialog reads it.
     */
    init {
        initDialog()
    }

    fun showDialog(list: ArrayList<StarInfo>) {
        // Only the first non-empty list is loaded; later calls just show the dialog again with the
        // earlier items and selection.
        if (adapter.isEmpty()) {
            adapter.updateData(list)
        }
        mDialog.show()
    }

    interface ConfirmActionListener {
        fun onCheckStarInfo(starInfo: StarInfo)
    }
}
