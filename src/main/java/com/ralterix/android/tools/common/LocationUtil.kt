/*
 * Lazily gets the app's LocationManager from Tools.app and uses it to check whether the network or
 * GPS provider is on, to open the system location-source settings, and to pick the most accurate
 * cached fix across enabled providers.
 */
package com.ralterix.android.tools.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.annotation.RequiresPermission

object LocationUtil {

    private val locationManager by lazy {
        Tools.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * 是否已开启位置服务
     */
    fun isLocationEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * 是否已开启GPS模块
     */
    val isGpsEnabled: Boolean
        get() = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * 打开GPS设置界面
     */
    fun openGpsSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivity(intent)
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun startLocation(): Location? {
        var location: Location? = null
        // Only enabled providers are queried, and no new fix is requested.
        locationManager.getProviders(true).forEach {
            val lastKnownLocation = locationManager.getLastKnownLocation(it)
            // Keeps the fix with the smallest accuracy radius in metres, so 20 m replaces 65 m.
            // The result is null when no provider has a cached fix.
            if (lastKnownLocation != null && (location == null || lastKnownLocation.accuracy < location!!.accuracy)) {
                location = lastKnownLocation
            }
        }
        return location
    }
}
