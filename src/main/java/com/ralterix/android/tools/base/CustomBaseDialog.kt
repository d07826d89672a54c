/*
 * A Dialog with a fixed theme that keeps the view inflated by setContentView(Int) for later lookup
 * through contentView. It adds small helpers that adjust the window when one exists.
 */
package com.ralterix.android.tools.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes

open class CustomBaseDialog(context: Context, @StyleRes themeResId: Int) : Dialog(context, themeResId) {
    private var mContentView: View? = null
    val contentView: View?
        get() = mContentView

    override fun setContentView(layoutResID: Int) {
        val view = LayoutInflater.from(context).inflate(layoutResID, null)
        mContentView = view
        setContentView(view)
    }

    fun setWindowAnimations(@StyleRes resId: Int) {
        window?.setWindowAnimations(resId)
    }

    fun setGravity(gravity: Int) {
        window?.setGravity(gravity)
    }

    fun setWidth(width: Int) {
        // Changes only the width and keeps the window's current height.
        window?.let { it.setLayout(width, it.attributes.height) }
    }
}
