/*
 * Screen that looks up where a phone number or an IP address belongs. The checkEnum extra picks
 * the mode, which sets the title, the empty-input prompt and the API call. A tap on the query
 * button runs one request and writes province, city and carrier into the result view.
 */
package com.ralterix.android.tools.netlib

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.getApiLib
import kotlinx.coroutines.launch

/**
 * Where a phone number or an IP address belongs.
 */
class IpActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        /**
         * phoneImageResId sets the picture on the screen; its default matches the one initView
         * falls back to.
         */
        fun startActivity(
            context: Context,
            checkEnum: CheckEnum,
            @LayoutRes layoutResID: Int? = null,
            @DrawableRes phoneImageResId: Int = R.drawable.ic_ip_phone_new,
            darkID: Boolean = false,
        ) {
            val intent = Intent(context, IpActivity::class.java)
            layoutResID?.let { intent.putExtra("layoutResID", it) }
            intent.putExtra("checkEnum", checkEnum)
            intent.putExtra("phoneImageResId", phoneImageResId)
            intent.putExtra("darkID", darkID)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_lib_ip_new

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        findViewById<View?>(R.id.must_top_any)?.let { immersionBar.titleBar(it) }
        immersionBar.statusBarDarkFont(getDarkFront()).init()
        findViewById<View?>(R.id.must_back_any)?.clickDelay { finish() }

        // Only PHONE picks the phone lookup; any other value, or a missing extra, means IP.
        val isPhone = intent.getSerializableExtra("checkEnum") == CheckEnum.PHONE
        findViewById<TextView?>(R.id.must_title_tv)?.text = if (isPhone) "手机归属地" else "IP查询"
        findViewById<ImageView?>(R.id.iv_phone)?.setImageResource(
            intent.getIntExtra("phoneImageResId", R.drawable.ic_ip_phone_new)
        )
        val inputEt = findViewById<EditText>(R.id.must_other_et)!!
        val resultTv = findViewById<TextView>(R.id.must_result_tv)!!
        findViewById<View>(R.id.must_click_any)!!.clickDelay(500) {
            val input = inputEt.text.toString().trim()
            // Blank input shows a prompt for the current mode and sends nothing.
            if (input.isEmpty()) {
                showToast(if (isPhone) "请输入手机号" else "请输入IP地址")
                return@clickDelay
            }
            // Clears the old answer first, so an error leaves the view empty rather than stale.
            resultTv.text = ""
            launch {
                runCatching {
                    if (isPhone) {
                        // Each branch yields the text to show, or null after toasting the server's
                        // message for a code other than 200; onSuccess skips null.
                        getApiLib().getMobileInfo(hashMapOf("phone" to input)).let {
                            if (it.code == 200) "${it.data.province} ${it.data.city} ${it.data.operator}" else { showToast(it.msg); null }
                        }
                    } else {
                        getApiLib().ipGetCity(hashMapOf("ip" to input)).let {
                            if (it.code == 200) "${it.data.province} ${it.data.city} ${it.data.isp}" else { showToast(it.msg); null }
                        }
                    }
                }.onSuccess {
                    if (it != null) resultTv.text = it
                }.onFailure {
                    // Any exception from either request ends up here with one fixed message.
                    showToast("网络请求失败，请重试")
                }
            }
        }
    }

    override fun getViewModel(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun initDataObserver() {
    }
}
