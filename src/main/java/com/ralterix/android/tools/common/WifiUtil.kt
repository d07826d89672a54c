/*
 * Returns the current Wi-Fi connection info; the WifiManager is fetched on first use, so Tools.app
 * must be set by then.
 */
package com.ralterix.android.tools.common

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

object WifiUtil {
    private val wifiManager by lazy {
        Tools.app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    fun getConnectionInfo(): WifiInfo = wifiManager.connectionInfo
}
