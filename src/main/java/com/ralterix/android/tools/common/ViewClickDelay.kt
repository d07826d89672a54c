/*
 * Throttles repeat clicks through one shared record that holds the hash code and time of the last
 * accepted click.
 */
package com.ralterix.android.tools.common

import android.view.View

/**
 * 防止按钮连续点击，时间
 */
fun View.clickDelay(delayMillis: Long = 2000, clickAction: (View) -> Unit) {
    setOnClickListener {

        // A click on a different view replaces the record and runs at once. A click on the same
        // view runs only after delayMillis has passed, 2000 ms by default.
        if (hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction.invoke(it)
        } else {
            if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > delayMillis) {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction.invoke(it)
            }
        }
    }
}

object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0
}
