/*
 * Builds the dialog in code, a spinner above the message, and keeps it in one shared field so
 * closeDialog can end it from anywhere.
 */
package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * One loading dialog at a time: showing another closes the previous one.
 */
object LoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String) {
        closeDialog()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = msg })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            // The user can't cancel it, so each show needs a matching closeDialog.
            setCancelable(false)
            show()
        }
    }

    fun closeDialog() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        // Cleared even when the dialog was not showing, so a second close does nothing.
        dialog = null
    }
}
