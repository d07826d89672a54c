package com.jallenia.drivingtest.ui.login.activity

import android.content.Intent
import android.view.View
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityLoginBinding
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.splash.SplashViewModel
import com.jallenia.drivingtest.util.WXWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LoginSuccessEvent

/**
 * 登录：手机号登录（短信验证码，SmsLoginActivity）、微信登录（微信回调 wxapi.WXEntryActivity）或游客登录；
 * 手机号或微信登录成功后由 LoginSuccessEvent 关闭本页。
 */
class LoginActivity : BusinessBaseActivity<SplashViewModel, ActivityLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login

    /**
     * Registers the activity with EventBus; onLoginSuccessEvent receives nothing without it.
     */
    override fun regEvent() = true

    override fun statusBarView(): View = mDataBinding.includeTitleBar.vStatusBar

    override fun initView() {
        mDataBinding.includeTitleBar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.includeTitleBar.tvTitle.text = "登录"
        mDataBinding.tvPhoneLogin.setOnClickListener {
            startActivity(Intent(this, SmsLoginActivity::class.java))
        }
        // Without the WeChat app installed the SDK sends nothing and WXWrapper says so.
        mDataBinding.tvWechatLogin.setOnClickListener {
            WXWrapper(this).sendAuthRequest("login")
        }
        // A tourist registration gives a session without a phone number, so it does not count as
        // logged in (UserSettings.isLoggedIn).
        mDataBinding.tvTouristLogin.setOnClickListener {
            mViewModel.registerTourist(onSuccess = {
                ToastUtil.showShort("游客登录成功")
                finish()
            }, onFail = {
                ToastUtil.showShort("登录失败")
            })
        }
    }

    override fun initDataObserver() {
    }

    /**
     * MAIN runs finish() on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        finish()
    }
}
