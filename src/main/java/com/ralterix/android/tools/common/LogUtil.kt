/*
 * Sends error and info lines to logcat, under the fixed tag or a given one.
 */
package com.ralterix.android.tools.common

import android.util.Log

object LogUtil {
    private const val TAG = "Tools"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
