/*
 * Tells whether the device maker is Xiaomi; isMIUI gives the same answer.
 */
package com.ralterix.android.tools.common

import android.os.Build

object DeviceHelper {
    @JvmStatic
    fun isXiaomi(): Boolean = "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)

    @JvmStatic
    fun isMIUI(): Boolean = isXiaomi()
}
