/*
 * Shows a device-safety layout whose only wired control is a back button. Callers launch it
 * through startActivity, which stores a dark flag and a type in the intent, and initView then
 * styles the status bar and wires the back icon to finish.
 */
package com.ralterix.android.tools.netlib

import android.content.Context
import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay

class DevicesSafeActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        private const val AD_TYPE = "ad_type"
        /**
         * Extras are written under "darkID" and AD_TYPE, and the type defaults to 0 when omitted.
         */
        fun startActivity(context: Context, isDark: Boolean? = false, type:Int = 0) {
            val intent = Intent(context, DevicesSafeActivity::class.java)
            intent.putExtra("darkID", isDark)
            intent.putExtra(AD_TYPE, type)
            context.startActivity(intent)
        }

    }

    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initDataObserver() {
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_devices_safe
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(getDarkFront())
            .statusBarView(R.id.rl_must_top)
            .init()
        findViewById<View>(R.id.iv_back).clickDelay {
            // finish closes only this activity and returns to whichever screen launched it.
            finish()
        }
    }
}
