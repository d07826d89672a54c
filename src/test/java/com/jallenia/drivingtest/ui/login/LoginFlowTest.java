/*
 * Logs in three ways through the real login activities and checks the result in
 * UserSettings.INSTANCE. Phone login reads the sent code back with server.Server.lastCode. WeChat
 * login replays the SDK's callback intent by hand. Tourist login only closes the screen. The
 * server is started once per class, so the tests share it, and each test uses its own phone
 * number.
 */
package com.jallenia.drivingtest.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.EditText;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.ui.login.activity.LoginActivity;
import com.jallenia.drivingtest.ui.login.activity.SmsLoginActivity;
import com.jallenia.drivingtest.ui.main.MainActivity;
import com.jallenia.drivingtest.ui.mine.activity.BindMobileActivity;
import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSettings;

/** Login against the stand-in server: by phone with the code it sends, by WeChat's auth code, and as a tourist. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void phoneLoginWithSentCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_phone_login).performClick();
        // The phone-login tap only queues an intent under Robolectric, so the SMS screen is built
        // from that intent by hand.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SmsLoginActivity.class.getName(), next.getComponent().getClassName());

        SmsLoginActivity sms = Robolectric.buildActivity(SmsLoginActivity.class, next).setup().get();
        ((EditText) sms.findViewById(R.id.et_phone)).setText("13800000001");
        sms.findViewById(R.id.tv_send_sms).performClick();
        // Gives the send request time to reach the server and its reply time to be handled before
        // the code is read back.
        AppDriver.pump(1500);
        String code = server.Server.lastCode("13800000001");
        assertNotNull(code);

        ((EditText) sms.findViewById(R.id.et_code)).setText("000000".equals(code) ? "111111" : "000000");
        // The agreement is ticked once here and stays ticked for the retry with the right code
        // below.
        sms.findViewById(R.id.tv_agreement).performClick();
        sms.findViewById(R.id.btn_login).performClick();
        AppDriver.pump(1000);
        assertFalse("a wrong code is refused", UserSettings.INSTANCE.isLoggedIn());

        ((EditText) sms.findViewById(R.id.et_code)).setText(code);
        sms.findViewById(R.id.btn_login).performClick();
        AppDriver.pump(1500);
        assertTrue(UserSettings.INSTANCE.isLoggedIn());
        assertEquals("13800000001", UserSettings.INSTANCE.getMobile());
        assertTrue("the login screen closes on LoginSuccessEvent", login.isFinishing());
        // The main screen is started from the SMS screen, not the login screen, so the intent is
        // read from sms's queue.
        Intent main = shadowOf(sms).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // SmsLoginActivity stays open: the main screen already there comes back instead of a second one
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, sms.getPackageManager().getActivityInfo(main.getComponent(), 0).launchMode);
    }

    @Test
    public void touristLoginStaysLoggedOut() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The tourist path needs no code: after the request is pumped, the screen finishes and the
        // user still counts as logged out.
        login.findViewById(R.id.tv_tourist_login).performClick();
        AppDriver.pump(1500);
        assertTrue(login.isFinishing());
        assertFalse(UserSettings.INSTANCE.isLoggedIn());
    }

    @Test
    public void wechatLoginThroughTheCallback() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_wechat_login).performClick();
        // With no WeChat app installed the click only shows this toast, so the auth reply is built
        // and delivered by the test below.
        assertEquals("no WeChat app here: the SDK sends nothing", "您尚未安装微信", ShadowToast.getTextOfLatestToast());

        // WeChat's reply to the auth request, delivered as its SDK does: to <app package>.wxapi.WXEntryActivity
        SendAuth.Resp reply = new SendAuth.Resp();
        reply.code = "wechat-code-1";
        Bundle bundle = new Bundle();
        reply.toBundle(bundle);
        // Adds the token key the SDK's channel puts beside the response fields that toBundle
        // wrote.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // send builds an intent aimed at the target package's wxapi.WXEntryActivity. Robolectric
        // only records it, so the test reads it back and starts the activity itself.
        MMessageActV2.send(app, args);
        Intent next = shadowOf(app).getNextStartedActivity();
        // resolveActivity returns null for an activity the manifest does not declare, so this
        // proves the callback is reachable.
        assertNotNull("declared in the manifest", app.getPackageManager().resolveActivity(next, 0));
        WXEntryActivity callback = AppDriver.start(WXEntryActivity.class, next);
        AppDriver.pump(1500);
        assertTrue(callback.isFinishing());
        assertTrue("the login screen closes on LoginSuccessEvent", login.isFinishing());
        // The nickname prefix shows the WeChat code was exchanged for a user before any mobile is
        // bound.
        assertTrue(UserSettings.INSTANCE.getNickname().startsWith("微信用户"));

        Intent bind = AppDriver.nextIntent(); // a WeChat user without a mobile binds one, then counts as logged in
        // The extra is read with default 0, so an intent lacking Type fails rather than passing by
        // accident.
        assertEquals(1, bind.getIntExtra("Type", 0));
        BindMobileActivity bindMobile = AppDriver.start(BindMobileActivity.class, bind);
        AppDriver.type(bindMobile, "et_phone", "13800000014");
        AppDriver.click(bindMobile, "tv_send_code");
        AppDriver.pump(1500);
        // The code typed is the one the server recorded for the new number, read after the send
        // has been pumped.
        AppDriver.type(bindMobile, "et_code", server.Server.lastCode("13800000014"));
        AppDriver.click(bindMobile, "tv_confirm");
        AppDriver.pump(1500);
        assertTrue(UserSettings.INSTANCE.isLoggedIn());
    }
}
