/*
 * Forwards debug messages to Android's Log.d with the tag unchanged.
 */
package com.jallenia.base.util

import android.util.Log

object LogUtil {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
