package com.ralterix.android.tools.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.ralterix.android.tools.network.RetrofitFactory
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

object WifiUtils {
    /**
     * Every callback is posted here because the probes and the scan run on background threads.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Type of the active network (ConnectivityManager.TYPE_*), or -1 when there is none.
     */
    fun getNetWorkType(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.type ?: -1
    }

    fun intIP2StringIP(ip: Int): String =
        "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"

    /**
     * On Wi-Fi, this device's address and signal as a [NetWorkWifiBean]; otherwise null.
     */
    fun getIPAddress(context: Context): Any? {
        if (getNetWorkType(context) != ConnectivityManager.TYPE_WIFI) return null
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wifiManager.connectionInfo
        return NetWorkWifiBean(
            intIP2StringIP(info.ipAddress),
            info.rssi,
            info.linkSpeed,
            intIP2StringIP(wifiManager.dhcpInfo?.netmask ?: 0)
        )
    }

    /**
     * Reports this device, then every neighbour in the ARP table, each with false; then once
     * with true when done. Callbacks come on the main thread.
     */
    fun getWifiScanRoute(context: Context, callback: (NetWorkWifiRouteBean, Boolean) -> Unit) {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        thread {
            val info = wifiManager.connectionInfo
            val own = NetWorkWifiRouteBean(true, info?.ssid ?: "", intIP2StringIP(info?.ipAddress ?: 0))
            mainHandler.post { callback(own, false) }
            // A missing or unreadable ARP file ends the listing quietly; the final done callback
            // still comes.
            runCatching {
                // The first line is the column header; columns are IP address, HW type, flags and
                // HW address, so parts[3] is the MAC.
                File("/proc/net/arp").readLines().drop(1).forEach { line ->
                    val parts = line.split(Regex("\\s+"))
                    // An all-zero MAC marks an incomplete entry, which is skipped.
                    if (parts.size >= 4 && parts[3] != "00:00:00:00:00:00") {
                        // For neighbours the MAC goes into the ssid field and the IP into ip.
                        val bean = NetWorkWifiRouteBean(false, parts[3], parts[0])
                        mainHandler.post { callback(bean, false) }
                    }
                }
            }
            // Posted after every per-entry post on the same looper, so the done call always
            // arrives last.
            mainHandler.post { callback(own, true) }
        }
    }

    /**
     * Average time in ms to open a connection to [host] over [count] tries, or -1 when it fails.
     * Where the toolbox's server is set (RetrofitFactory.local()), every probe goes to it instead.
     * The callback comes on the main thread.
     */
    fun getDelayedNet(host: String, count: Int, callback: (Long) -> Unit) {
        val local = RetrofitFactory.local()
        // The host is probed on port 80; when a server is set the host is ignored, so an empty
        // host works.
        val address = if (local == null) InetSocketAddress(host, 80) else InetSocketAddress(local.host(), local.port())
        thread {
            val result = runCatching {
                var total = 0L
                repeat(count) {
                    val start = System.currentTimeMillis()
                    // Each connect waits up to 3000 ms; one timeout or failure turns the whole
                    // result into -1.
                    Socket().use { it.connect(address, 3000) }
                    total += System.currentTimeMillis() - start
                }
                // Integer mean: tries of 10, 11 and 13 ms give 11. A count of 0 divides by zero,
                // which runCatching turns into -1.
                total / count
            }.getOrDefault(-1L)
            mainHandler.post { callback(result) }
        }
    }

    /**
     * Whether the network can be used: DoKit's check (a lookup and a ping of its own fixed
     * address), or a connection to the toolbox's server where one is set. The callback comes on
     * the main thread.
     */
    fun isAvailableAsync(callback: (Boolean) -> Unit) {
        // The empty host is fine because the probe goes to the server; any result of 0 or more
        // counts as available.
        if (RetrofitFactory.local() == null) NetworkUtils.isAvailableAsync { callback(it) }
        else getDelayedNet("", 1) { callback(it >= 0) }
    }
}
