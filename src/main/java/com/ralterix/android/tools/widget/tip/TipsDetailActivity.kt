/*
 * Shows one tip for the user's stored constellation. launchTips puts the tip name in the intent
 * and starts the screen. initView sets up the status bar, the title and the back button, then
 * calls loadTips. loadTips fetches the tip text on the IO dispatcher and writes it into tvContent
 * on the main thread.
 */
package com.ralterix.android.tools.widget.tip

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.getApiLib
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.yunshi.UserInfoPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TipsDetailActivity : BaseLibActivity<BaseViewModel<*>>() {

    private lateinit var tvTitle: TextView
    lateinit var tvContent: TextView

    private lateinit var ivTitleBack: View
    private val consName: String by lazy { UserInfoPreference.getInstance().constellation }
    private val tipName: String by lazy {
        // If the extra is missing, the name is an empty string, and that empty name is still sent
        // in the request and shown in the title.
        intent.getStringExtra(KEY_TIPS_NAME) ?: ""
    }

    companion object {
        private const val KEY_TIPS_NAME = "tipsName"
        private const val KEY_FROM_TYPE = "from_type"
        private const val KEY_CONTENT = "content"
        fun launchTips(context: Context, tipName: String, darkID: Boolean = false) {
            val intent = Intent(context, TipsDetailActivity::class.java)
            intent.putExtra(KEY_TIPS_NAME, tipName)
            intent.putExtra(KEY_FROM_TYPE, "tips")
            intent.putExtra("darkID", darkID)//是否亮色通知栏
            context.startActivity(intent)
        }

    }

    private fun loadTips() {
        // launch is called without a receiver, so it runs in the activity's own coroutine scope,
        // with the network call on the IO dispatcher.
        launch(Dispatchers.IO) {
            val param = HashMap<String, String>()
            param["consName"] = consName
            param["name"] = tipName
            // Any exception from the request is caught and dropped, so on failure the content view
            // keeps its layout text.
            kotlin.runCatching {
                getApiLib().getStarTips(param)
            }.onSuccess {
                // Views must be changed on the main thread, so the result switches back to it
                // before the text is set.
                withContext(Dispatchers.Main) {
                    tvContent.text = it.data.text
                }
            }
        }
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tips_detail
    }

    override fun initView() {
        ImmersionBar.with(this, false).run {
            transparentStatusBar()
            fitsSystemWindows(false)
            statusBarDarkFont(getDarkFront())
            init()
        }
        tvTitle = findViewById(R.id.must_title_tv)
        tvContent = findViewById(R.id.must_content_tv)
        // Joins the constellation and tip name with 的; for example, "A" and "B" give "A的B".
        tvTitle.text = consName + "的" + tipName

        ivTitleBack = findViewById(R.id.must_title_back_any)
        ivTitleBack.clickDelay {
            finish()
        }
        // Runs last so tvContent is already bound when the result arrives; an earlier call could
        // reach the unset lateinit field and throw.
        loadTips()
    }

    override fun getViewModel(): Class<BaseViewModel<*>> = BaseViewModel::class.java
}
