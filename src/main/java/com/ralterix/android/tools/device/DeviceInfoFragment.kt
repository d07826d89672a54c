/*
 * Fragment that fills a device card once in initView from Build, display metrics, the memory
 * helper, StatFs on the data partition, the sticky battery broadcast and the active network type.
 * Every value goes through setText, and each percentage is computed only when its divisor is above
 * zero.
 */
package com.ralterix.android.tools.device

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.WifiUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Card with the phone's model, system, screen, memory, storage, battery and network.
 */
class DeviceInfoFragment : BaseFragment<BaseViewModel<*>>() {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = DeviceInfoFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_device_info

    /**
     * Does nothing when the view is gone or the layout lacks this id, so a layout may leave fields
     * out.
     */
    private fun setText(id: Int, text: String) {
        view?.findViewById<TextView?>(id)?.text = text
    }

    /**
     * Bytes to GiB with one decimal, rounded half up: 5,000,000,000 bytes gives 4.7G.
     */
    private fun gb(bytes: Long): String =
        BigDecimal(bytes).divide(BigDecimal(1073741824L), 1, RoundingMode.HALF_UP).toPlainString() + "G"

    override fun initView() {
        val context = requireContext()
        setText(R.id.must_band_tv, Build.BRAND)
        setText(R.id.must_dd_baseInfo_type_tv, Build.MODEL)
        setText(R.id.must_dd_baseInfo_firm_tv, Build.MANUFACTURER)
        setText(R.id.must_dd_baseInfo_android_tv, "Android " + Build.VERSION.RELEASE)
        // The first supported ABI, or the hardware name when that list is empty.
        setText(R.id.must_dd_baseInfo_cpu_tv, Build.SUPPORTED_ABIS.firstOrNull() ?: Build.HARDWARE)
        val metrics = resources.displayMetrics
        setText(R.id.must_dd_baseInfo_ResolutionW_tv, metrics.widthPixels.toString())
        setText(R.id.must_dd_baseInfo_ResolutionH_tv, metrics.heightPixels.toString())

        val memory = MemoryUtils.getInstance()
        setText(R.id.must_dd_ram1_tv, memory.getTotalMem(context))
        setText(R.id.must_dd_ram3_tv, memory.getAvailMem(context))
        // getMemoryPercentage divides by the total, which is 0 where the system reports no memory.
        if (memory.memoryInfo.totalMem > 0) {
            setText(R.id.must_dd_ram_lave_tv, memory.getMemoryPercentage(context) + "%")
        }

        val stat = StatFs(Environment.getDataDirectory().path)
        setText(R.id.must_dd_sd1_tv, gb(stat.totalBytes))
        setText(R.id.must_dd_sd2_tv, gb(stat.availableBytes))
        setText(R.id.must_dd_sd3_tv, gb(stat.totalBytes - stat.availableBytes))
        setText(R.id.must_dd_baseInfo_Rom_tv, gb(stat.totalBytes))
        // Integer percent, truncated: 30 GB free of 128 GB gives 23%.
        if (stat.totalBytes > 0) {
            setText(R.id.must_dd_sd_lave_tv, (stat.availableBytes * 100 / stat.totalBytes).toString() + "%")
        }

        // With a null receiver this returns the last battery broadcast, or null if there is none;
        // nothing stays registered.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (battery != null) {
            val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            // Scale is at least 1, so the division can't fail: level 45 on scale 50 shows 90%.
            val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100).coerceAtLeast(1)
            setText(R.id.must_dd_battery_lave_tv, (level * 100 / scale).toString() + "%")
            setText(R.id.must_dd_battery1_tv, (level * 100 / scale).toString() + "%")
            // Temperature comes in tenths of a degree and voltage in millivolts: 312 shows 31.2,
            // and 4123 shows 4.123V.
            setText(R.id.must_dd_battery2_tv, (battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f).toString() + "℃")
            setText(R.id.must_dd_battery3_tv, (battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f).toString() + "V")
        }

        // A -1 from getNetWorkType means no active network.
        setText(
            R.id.must_dd_network_type_tv, when (WifiUtils.getNetWorkType(context)) {
                ConnectivityManager.TYPE_WIFI -> "WiFi"
                ConnectivityManager.TYPE_MOBILE -> "移动网络"
                -1 -> "未连接"
                else -> "其他"
            }
        )
    }

    override fun initDataObserver() {
    }
}
