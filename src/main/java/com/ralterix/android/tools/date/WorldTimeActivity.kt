/*
 * Shows the current time in three fixed-offset zones on one screen. The companion's startActivity
 * packs its arguments into an Intent and launches the screen. initView then styles the status bar,
 * wires the back control and fills each time label with getTime for its zone. Views missing from
 * the layout are skipped by the null checks.
 */
package com.ralterix.android.tools.date

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WorldTimeActivity : BaseLibActivity<BaseViewModel<*>>() {


    /**
     * Builds a new formatter on each call and sets the zone before formatting, so the same instant
     * reads differently per zone; for example, 12:00 UTC gives 20:00 for Etc/GMT-8.
     */
    private fun getTime(zone: TimeZone): String {
        val date = Date()

        val format: SimpleDateFormat =
            SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA)


        // 设置时区
        format.setTimeZone(zone);
        return format.format(date)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_world_time
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        val topView: View? = findViewById(R.id.must_top_any)
        val immersionBar = ImmersionBar.with(this)
        topView?.let {
            immersionBar.titleBar(it)
        }
        immersionBar.statusBarDarkFont(getDarkFront())
        // The title bar padding and dark-font setting are applied when init runs, so it comes
        // after both.
        immersionBar.init()

        val moreBackCl: View? = findViewById(R.id.must_back_any)

        val cnTimeTv = findViewById<TextView?>(R.id.must_cn_time_tv)
        val standardTimeTv = findViewById<TextView?>(R.id.must_standard_time_tv)
        val usaTimeTv = findViewById<TextView?>(R.id.must_usa_time_tv)

        moreBackCl?.let {
            it.clickDelay {
                finish()
            }
        }

        val ids = TimeZone.getAvailableIDs()
        for (id in ids) {
            val zone = TimeZone.getTimeZone(id)
            val zoneName = zone.displayName
            // Describes each available zone; the text is not used further
            "AvailableIDs -> ${id.orEmpty()} $zoneName"
        }

        cnTimeTv?.let {
            // 设置时区为中国时区
            val zone = TimeZone.getTimeZone("Etc/GMT-8")
            it.text = "${getTime(zone)} GMT+08:00"
        }

        standardTimeTv?.let {
            // 设置时区为标准时区
            val zone = TimeZone.getTimeZone("Etc/GMT")
            it.text = "${getTime(zone)} GMT+00:00"
        }



        usaTimeTv?.let {
            // 设置时区为美国时区
            val zone = TimeZone.getTimeZone("Etc/GMT+4")
            it.text = "${getTime(zone)} GMT-04:00"
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<BaseViewModel<*>> {
        // A class literal cannot carry the star-projected type argument, so the cast is unchecked.
        return BaseViewModel::class.java as Class<BaseViewModel<*>>
    }

    override fun initDataObserver() {

    }

    companion object {

        private const val AD_TYPE = "ad_type"
        fun startActivity(
            context: Context,
            @LayoutRes layoutResID: Int? = null,
            adType: Int = 0,
            darkID: Boolean = false,
        ) {
            val intent = Intent(context, WorldTimeActivity::class.java)
            // The layout extra is added only when a value is given, while adType and darkID are
            // always put.
            layoutResID?.let {
                intent.putExtra("layoutResID", it)
            }
            intent.putExtra(AD_TYPE, adType)
            intent.putExtra("darkID", darkID)
            context.startActivity(intent)
        }
    }
}
