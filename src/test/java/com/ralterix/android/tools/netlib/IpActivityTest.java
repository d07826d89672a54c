/*
 * Looks up phone numbers and IP addresses on IpActivity against the server started before the
 * class, and checks the result text and the toast. lookUp opens a fresh screen for the given
 * CheckEnum. For each input in turn it types the input, presses must_click_any and waits. It then
 * returns the result text after the last input, so passing several inputs shows what a later
 * lookup does to an earlier result.
 */
package com.ralterix.android.tools.netlib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Phone number and IP lookups against the stand-in server; a refused one shows the server's reason, not the last result. */
@RunWith(RobolectricTestRunner.class)
public class IpActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    private static String lookUp(CheckEnum kind, String... inputs) throws Exception {
        IpActivity.Companion.startActivity(AppDriver.caller(), kind, null, R.drawable.ic_ip_phone_new, false);
        Activity screen = AppDriver.follow();
        for (String input : inputs) {
            AppDriver.type(screen.findViewById(R.id.must_other_et), input);
            AppDriver.click(screen, "must_click_any");
            // After each press, 800 ms is left for the server reply before the next input is typed
            // or the result is read.
            AppDriver.pump(800);
        }
        return AppDriver.text(screen, "must_result_tv");
    }

    @Test
    public void aPhoneNumberGivesItsPlaceAndOperator() throws Exception {
        assertEquals("江苏省 南京市 中国移动", lookUp(CheckEnum.PHONE, "13800138000"));
    }

    @Test
    public void anIpAddressGivesItsPlaceAndProvider() throws Exception {
        assertEquals("北京市 北京市 中国电信", lookUp(CheckEnum.IP, "114.80.1.1"));
    }

    @Test
    public void aFailedLookupHidesTheLastResultAndSaysWhy() throws Exception {
        // 300 is above 255, so the second input is not a valid IPv4 address; the empty result
        // means the first lookup's answer did not stay on screen.
        assertEquals("", lookUp(CheckEnum.IP, "114.114.114.114", "300.1.2.3"));
        // The toast is read after lookUp returns, so it is the one shown for the failed second
        // input.
        assertEquals("请输入正确的IP地址", ShadowToast.getTextOfLatestToast());
    }
}
