/*
 * Covers the mine tab's account screens. Each test logs in with AppDriver.loginByPhone using its
 * own number from 13800000201 upward, starts the screen directly, and clicks or types into views
 * by id name. Codes the server sends are read back with server.Server.lastCode. Outcomes are
 * checked through the latest toast, isFinishing, the next started activity and
 * UserSettings.INSTANCE. The server is started once for the whole class.
 */
package com.jallenia.drivingtest.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.ui.main.MainActivity;
import com.jallenia.drivingtest.ui.mine.activity.AboutActivity;
import com.jallenia.drivingtest.ui.mine.activity.BindMobileActivity;
import com.jallenia.drivingtest.ui.mine.activity.CheckMobileActivity;
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity;
import com.jallenia.drivingtest.ui.mine.activity.SetActivity;
import com.jallenia.drivingtest.ui.mine.activity.SetPasswordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSettings;

/** The account screens of the mine tab against the stand-in server, each for a user logged in by phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void settingsLogoutRemovesTheAccountAndReturnsToMain() throws Exception {
        Activity set = AppDriver.start(SetActivity.class);
        // Before any login the settings screen has no tv_logout view, so find returns null.
        assertNull("logged out: no account row", AppDriver.find(set.getWindow().getDecorView(), "tv_logout"));
        AppDriver.loginByPhone("13800000201");
        // The screen is started again after logging in, since the one above was built while logged
        // out.
        set = AppDriver.start(SetActivity.class);
        AppDriver.click(set, "tv_logout");
        AppDriver.click(AppDriver.dialog(), "T8"); // 确定
        AppDriver.pump(1500);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSettings.INSTANCE.isLoggedIn());
        // Logging out sends the user to MainActivity, read as the next started activity.
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted());
    }

    @Test
    public void aboutShowsTheAppAndRegistersATourist() throws Exception {
        AppDriver.loginByPhone("13800000202");
        Activity about = AppDriver.start(AboutActivity.class);
        assertEquals("关于我们", AppDriver.text(about, "tv_title"));
        // The app name is compared with the string resource rather than a literal, so the check
        // follows the resource.
        assertEquals(about.getString(com.obsadex.drivingtest.R.string.app_name), AppDriver.text(about, "tv_app_name"));
        assertTrue(AppDriver.text(about, "tv_version").startsWith("当前版本： "));
        AppDriver.click(about, "D"); // 注册
        AppDriver.pump(1500);
        assertTrue(about.isFinishing());
        // Registering from the about screen replaces the phone session with a tourist one, which
        // counts as logged out.
        assertFalse("the tourist session replaces the phone login", UserSettings.INSTANCE.isLoggedIn());
    }

    @Test
    public void profileRefusesAShortNicknameSavesALongerOneAndCancelsTheAccount() throws Exception {
        AppDriver.loginByPhone("13800000203");
        Activity person = AppDriver.start(PersonActivity.class);
        AppDriver.pump(1000);
        // value_text shows the bound mobile only after the profile request has been pumped.
        assertEquals("13800000203", AppDriver.text(person, "value_text"));
        AppDriver.click(person, "third_row");
        View dialog = AppDriver.dialog();
        ((EditText) AppDriver.find(dialog, "nickname_input")).setText("A");
        AppDriver.click(dialog, "action_button");
        // A one-letter nickname is refused locally with this toast. The same dialog view is then
        // reused for the second entry.
        assertEquals("请输入2-12位昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.find(dialog, "nickname_input")).setText("老司机");
        AppDriver.click(dialog, "action_button");
        AppDriver.pump(1000);
        assertNull(AppDriver.dialog());
        // 老司机 has three characters, inside the 2-12 range the toast names, so it is saved and the
        // dialog closes.
        assertEquals("老司机", AppDriver.text(person, "hint_text"));

        // Clearing the stored nickname and reopening the screen proves the name shown comes from
        // the server and not from UserSettings.
        UserSettings.INSTANCE.setNickname("");
        person = AppDriver.start(PersonActivity.class);
        AppDriver.pump(1000);
        assertEquals("the server kept it", "老司机", AppDriver.text(person, "hint_text"));
        // action_button on the profile screen itself cancels the account. Afterwards the screen
        // finishes and the user is logged out.
        AppDriver.click(person, "action_button");
        AppDriver.pump(1500);
        assertTrue(person.isFinishing());
        assertFalse(UserSettings.INSTANCE.isLoggedIn());
    }

    @Test
    public void checkTheBoundPhoneThenBindANewOne() throws Exception {
        AppDriver.loginByPhone("13800000204");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckMobileActivity.class).putExtra("Mobile", "13800000204");
        Activity check = AppDriver.start(CheckMobileActivity.class, intent);
        // The number arrives through the Mobile extra, and the phone field is made unfocusable so
        // it cannot be edited.
        assertFalse("the bound number is fixed", AppDriver.find(check.getWindow().getDecorView(), "et_phone").isFocusable());
        AppDriver.click(check, "tv_send_code");
        AppDriver.pump(1500);
        // This screen's countdown label is digits followed by a lowercase s, as in 59s, unlike the
        // SMS login's uppercase S.
        assertTrue("counting down", AppDriver.text(check, "tv_send_code").matches("\\d+s"));
        AppDriver.type(check, "et_code", server.Server.lastCode("13800000204"));
        AppDriver.click(check, "tv_next");
        AppDriver.pump(1000);
        assertTrue(check.isFinishing());
        // A correct code finishes the check screen, and the activity it started must be the bind
        // screen.
        Activity bind = AppDriver.follow();
        assertEquals(BindMobileActivity.class, bind.getClass());

        AppDriver.type(bind, "et_phone", "13800000205");
        AppDriver.click(bind, "tv_send_code");
        AppDriver.pump(1500);
        String code = server.Server.lastCode("13800000205");
        assertNotNull(code);
        AppDriver.type(bind, "et_code", code);
        AppDriver.click(bind, "tv_confirm");
        AppDriver.pump(1000);
        assertTrue(bind.isFinishing());
        // The stored mobile switches to the new number only after the bind is confirmed.
        assertEquals("13800000205", UserSettings.INSTANCE.getMobile());
    }

    @Test
    public void setPasswordNeedsTwoEqualEntriesTheServerAccepts() throws Exception {
        AppDriver.loginByPhone("13800000206");
        Activity screen = AppDriver.start(SetPasswordActivity.class);
        AppDriver.type(screen, "et_password1", "abc123");
        AppDriver.type(screen, "et_password2", "abc124");
        AppDriver.click(screen, "submit_button");
        // A mismatch is refused locally before any length rule: abc123 against abc124 gives the
        // mismatch toast.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        AppDriver.type(screen, "et_password1", "abc");
        AppDriver.type(screen, "et_password2", "abc");
        AppDriver.click(screen, "submit_button");
        AppDriver.pump(1000);
        // Equal entries of three characters are refused with the length toast, and the screen
        // stays open for another try.
        assertEquals("密码至少6位", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        AppDriver.type(screen, "et_password1", "abc123");
        AppDriver.type(screen, "et_password2", "abc123");
        AppDriver.click(screen, "submit_button");
        AppDriver.pump(1000);
        // Only six equal characters both pass and finish the screen.
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
