package com.ralterix.android.tools.netlib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Phone number and IP lookups against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class IpActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    private static String lookUp(CheckEnum kind, String input) throws Exception {
        IpActivity.Companion.startActivity(AppDriver.caller(), kind, null, R.drawable.ic_ip_phone_new, false);
        Activity screen = AppDriver.follow();
        AppDriver.type(screen.findViewById(R.id.must_other_et), input);
        AppDriver.click(screen, "must_click_any");
        AppDriver.pump(800);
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
}
