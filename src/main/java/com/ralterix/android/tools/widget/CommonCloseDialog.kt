/*
 * A dialog with a title, a close control and a container that takes a caller-supplied layout,
 * opened centred with an iOS-style window animation. The constructor sets the fixed frame first.
 * setCustomView then inflates the caller's layout into the container and wires the close control,
 * and the title setters change or hide the header.
 */
package com.ralterix.android.tools.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.ralterix.android.tools.base.CustomBaseDialog
import com.ralterix.android.tools.common.clickDelay

class CommonCloseDialog(context: Context,@StyleRes themResId:Int = R.style.CommonCloseDialogTheme)
    :CustomBaseDialog(context, themResId) {
    /**
     * The lazy lookups run on first access, which comes after init has called setContentView, so
     * the ids are searched in the inflated frame rather than an empty window.
     */
    private val containerLayout: ViewGroup? by lazy { findViewById<ViewGroup>(R.id.ll_ui_container) }
    private val titleView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_title) }
    private val closeView: View? by lazy { findViewById<View>(R.id.iv_close) }

    init {
        setContentView(R.layout.ui_common_close_dialog)
        setWindowAnimations(com.ralterix.android.tools.base.R.style.IOSAnimStyle)
        setGravity(Gravity.CENTER)
    }

    fun setCustomView(@LayoutRes res: Int) {
        // Inflating with the container as parent but attachToRoot false gives the view the
        // container's layout params; the private overload then adds it. Each call appends another
        // child and rewires the close click.
        setCustomView(LayoutInflater.from(context).inflate(res, containerLayout, false))
        closeView?.clickDelay {
            dismiss()
        }
    }

    fun setDialogTitle(str: CharSequence?) {
        titleView?.text = str
    }

    fun setDialogTitleGone() {
        titleView?.visibility = View.GONE
    }

    fun setDialogTitle(@StringRes titleRes: Int) {
        setDialogTitle(context.getString(titleRes))
    }


    private fun setCustomView(customView: View) {
        containerLayout?.addView(customView)
    }
}
