/*
 * Starts MainActivity under different flavour flags and inspects the result. The tests read the
 * tab strip's titles and selection, drive the first-start offer dialog and the back key, and pause
 * and resume the activity. The server is started once for the class. The @After hook returns to
 * the flag-less flavour, because eachFlavourHasItsTabs switches through six flags.
 */
package com.jallenia.drivingtest.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallenia.base.util.MMKVUtil;
import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.MemberInfo;
import com.jallenia.drivingtest.ui.mine.activity.VipActivity;
import com.obsadex.drivingtest.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSettings;

/** The main shell: the tab set of each flavour, the first-start offer, the back-to-exit hint, membership read on resume. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void defaultFlavor() throws Exception {
        AppDriver.flavor();
    }

    /** The tab titles in order, and the selected one marked with a star. */
    private static List<String> tabs(MainActivity main) {
        ViewGroup strip = main.findViewById(R.id.tab_container);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView title = strip.getChildAt(i).findViewById(R.id.L8);
            // Fails when the title's inner height, its height minus total top and bottom padding,
            // is smaller than its text size. In that case text of that size does not fit the bar.
            assertTrue(title.getText() + " fits the bar", title.getHeight() - title.getTotalPaddingTop() - title.getTotalPaddingBottom() >= title.getTextSize());
            // A leading * marks the selected tab, so the expected lists can state the selection
            // and the order in one comparison.
            titles.add((title.isSelected() ? "*" : "") + title.getText());
        }
        return titles;
    }

    @Test
    public void eachFlavourHasItsTabs() throws Exception {
        String[][] flavours = {
                {"isSignUpVersion", "*报名", "考试", "我的"},
                {"isNoticeVersion", "须知", "*考试", "我的"},
                {"isBasicVersion", "*首页", "个人中心"},
                {"isKnowledgeVersion", "*考试", "小知识", "我的"},
                {"isPracticeVersion", "*练习", "技巧", "我的"},
                {"isRuleVersion", "*练题模拟", "规则技巧", "个人中心"},
        };
        for (String[] flavour : flavours) {
            AppDriver.flavor(flavour[0]);
            MainActivity main = AppDriver.startMain().get();
            // The expected list is the row without its flag: {"isBasicVersion", "*首页", "个人中心"}
            // expects two tabs with the first selected. The flag doubles as the assertion message.
            assertEquals(flavour[0], List.of(flavour).subList(1, flavour.length), tabs(main));
        }
    }

    @Test
    public void firstStartOfferGrantsNothingUntilCancelled() throws Exception {
        AppDriver.startMain();
        View offer = AppDriver.dialog();
        assertNotNull(offer);
        AppDriver.click(offer, "must_confirm_any"); // the reward video is not granted: the offer stays
        assertNotNull(AppDriver.dialog());
        // Reading the premium flag with default FALSE proves the rejected confirm stored nothing.
        assertFalse(MMKVUtil.INSTANCE.get("KEY_IS_OPEN_PREMIUM_SERVICES", Boolean.FALSE));
        AppDriver.click(offer, "must_cancel_any");
        assertNull(AppDriver.dialog());

        AppDriver.flavor("isPracticeVersion"); // here the offer leads to the VIP page
        AppDriver.startMain();
        AppDriver.click(AppDriver.dialog(), "must_confirm_any");
        // In the practice flavour a confirm both closes the dialog and starts VipActivity, read as
        // the next started activity.
        assertNull(AppDriver.dialog());
        assertEquals(VipActivity.class.getName(), AppDriver.nextStarted());
    }

    @Test
    public void backOnceWarnsTwiceExits() throws Exception {
        MainActivity main = AppDriver.startMain().get();
        AppDriver.click(AppDriver.dialog(), "must_cancel_any");
        // The offer is dismissed and 3 s of main-looper time pass, so work posted at start-up has
        // run before the first back press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press follows at once, so the activity finishes instead of warning again.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void resumeReadsMembershipAgain() throws Exception {
        ActivityController<MainActivity> main = AppDriver.startMain();
        UserSettings.INSTANCE.setVipInfoList(List.of(new MemberInfo(1, 1, null))); // a stale membership in the store
        main.pause().resume(); // back from another screen: the server's answer (none) replaces it
        AppDriver.pump(1000);
        // The stale entry set above is gone after resume, so the membership came from the server's
        // reply and not from the store.
        assertFalse(UserSettings.INSTANCE.isVip());
    }
}
