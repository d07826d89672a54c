/*
 * Answers whether the device's active network is connected, mobile or Wi-Fi, reading it fresh from
 * the system connectivity service on each call. That service is looked up once, lazily, through
 * Tools.app, which must be ready before the first check.
 */
package com.ralterix.android.tools.common

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.annotation.RequiresPermission

object NetworkUtil {

    private val connectivityManager by lazy {
        Tools.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun getActiveNetworkInfo(): NetworkInfo? {
        return connectivityManager.activeNetworkInfo
    }

    //当前网络是否已连接
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isConnected(): Boolean {
        val info = getActiveNetworkInfo()
        // No active network gives null, so the check returns false.
        return info != null && info.isConnected
    }

    //当前网络是否手机数据
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isMobileData(): Boolean {
        val info = getActiveNetworkInfo()
        // Tests isAvailable rather than isConnected, so an available mobile network that is still
        // connecting counts.
        return info != null && info.isAvailable && info.type == ConnectivityManager.TYPE_MOBILE
    }

    //当前网络是否无线网络
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isWifiData(): Boolean {
        val info = getActiveNetworkInfo()
        return info != null && info.isAvailable && info.type == ConnectivityManager.TYPE_WIFI
    }
}
