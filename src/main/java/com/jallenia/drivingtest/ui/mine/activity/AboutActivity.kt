/*
 * Shows the about screen: the app name, a version line whose word order depends on the active
 * theme, optional policy and agreement links, an extra-info panel, and two account entries. The
 * entry clicks pass through LoginGate before calling the view model. Their results come back
 * through the LiveData observed in initDataObserver, which closes the screen or opens
 * MainActivity.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityAboutBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.ui.main.MainActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.SetActivityViewModel
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.ralterix.android.ad.core.AdCoreInfo
import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.ralterix.android.extrainfo.ExtraInfoLoader
import com.ralterix.android.tools.common.clickDelay
import unnamed.AppConfig
import unnamed.LoginGate
import unnamed.ThemeChecker
import unnamed.UserSettings

class AboutActivity : AdBaseActivity<SetActivityViewModel, ActivityAboutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.a
    }

    override fun initDataObserver() {
        // Any emission of the register result finishes this screen, whatever value it carries.
        mViewModel.getRegisterResult().observe(this) {

            finish()

        }

        mViewModel.getUnregisterResult().observe(this) {

            // Only a true unregister result opens MainActivity. This screen is not finished here,
            // so it stays on the back stack, and false leaves everything as it is.
            if (it) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }

        }
    }


    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "关于我们"

        mDataBinding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }

        initListener()
        // The theme checks run in order, and the first true one picks the format. For example, the
        // version-first theme gives "versionName buildLabel versionTag", the label-first theme
        // swaps the first two parts, and the policy-link and version-prefix themes put "v" before
        // the version.
        mDataBinding.tvVersion.text =
            when {
                ThemeChecker.isPolicyLinkTheme() || ThemeChecker.isVersionPrefixTheme() -> {
                    "v${AppInfo.versionName} ${AppConfig.buildLabel()} ${AdCoreInfo.versionTag()}"
                }

                ThemeChecker.isVersionFirstTheme() -> {
                    "${AppInfo.versionName} ${AppConfig.buildLabel()} ${AdCoreInfo.versionTag()}"
                }

                ThemeChecker.isLabelFirstTheme() -> {
                    "${AppConfig.buildLabel()} ${AppInfo.versionName} ${AdCoreInfo.versionTag()}"
                }

                else -> {
                    "当前版本： ${AppInfo.versionName} ${AppConfig.buildLabel()} ${AdCoreInfo.versionTag()}"
                }
            }
        mDataBinding.tvAppName.text = this.getString(R.string.a)
        // The link views are looked up with safe calls, so a layout without them just gets no
        // listener. Each link opens WebViewActivity with the page address under the "url" extra.
        if (ThemeChecker.isPolicyLinkTheme()) {
            mDataBinding.root.findViewById<View>(R.id.c)?.setOnClickListener {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", AppConfig.policyPageUrl())
                startActivity(intent)
            }

            mDataBinding.root.findViewById<View>(R.id.d)?.setOnClickListener {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", AppConfig.agreementPageUrl())
                startActivity(intent)
            }
        }


        // Both account entries share one visibility switch from UserSettings, and each click is
        // routed through clickDelay before reaching the gate.
        findViewById<View>(R.id.D)?.apply {
            visibility = if (UserSettings.isAccountEntryEnabled()) View.VISIBLE else View.GONE
            clickDelay {
                LoginGate.withLogin(this@AboutActivity) {
                    mViewModel.register()
                }
            }
        }

        findViewById<View>(R.id.C)?.apply {
            visibility = if (UserSettings.isAccountEntryEnabled()) View.VISIBLE else View.GONE
            clickDelay {
                LoginGate.withLogout(this@AboutActivity) {
                    mViewModel.unregister()
                }
            }
        }

        // The load runs in lifecycleScope, so it is tied to this activity's lifecycle. A callback
        // whose info has no link opens nothing.
        mDataBinding.root.findViewById<ExtraInfoLayout>(R.id.Q0)?.let { layout ->
            ExtraInfoLoader(layout)
                .load(lifecycleScope, AppConfig.productId(), AppConfig.channelId()) { info ->
                    val link = info.link
                    if (link != null) {
                        WebViewActivity.launch(this, link)
                    }
                }
        }
    }

    /**
     * Hands the title bar's status-bar view to the base class.
     */
    override fun statusBarView(): View? = mDataBinding.titleBar.vStatusBar

    private fun initListener() {
    }
}
