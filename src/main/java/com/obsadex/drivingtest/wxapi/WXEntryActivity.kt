package com.obsadex.drivingtest.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jallenia.drivingtest.ui.login.viewmodel.SmsLoginActivityViewModel
import com.jallenia.drivingtest.ui.mine.activity.BindMobileActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.AppKeys
import unnamed.UserSettings

/**
 * WeChat's callback screen: the SDK starts `<app package>.wxapi.WXEntryActivity` with WeChat's
 * reply. An accepted login request (WXWrapper.sendAuthRequest) logs in with its code; the screen
 * closes once the server has answered, or at once for any other reply. A user logged in without a
 * mobile goes on to bind one (Type 1), as UserSettings.isLoggedIn needs it.
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private lateinit var viewModel: SmsLoginActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before handleIntent, which may call onResp straight away.
        viewModel = ViewModelProvider(this).get(SmsLoginActivityViewModel::class.java)
        viewModel.wechatLoginEnded.observe(this) {
            // finish runs on every result; the bind screen opens first only after a true result
            // while still not logged in.
            if (it && !UserSettings.isLoggedIn()) startActivity(Intent(this, BindMobileActivity::class.java).putExtra("Type", 1))
            finish()
        }
        // A false return means the intent held no reply to handle; nothing else would close the
        // screen.
        if (!WXAPIFactory.createWXAPI(this, AppKeys.getWechatAppId(), true).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        // Requests from WeChat are not acted on.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Cancelled, denied or non-login replies close the screen without logging in.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            viewModel.loginByWechat(resp.code)
        } else {
            finish()
        }
    }
}
