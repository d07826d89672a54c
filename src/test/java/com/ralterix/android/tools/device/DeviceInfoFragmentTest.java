package com.ralterix.android.tools.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Build;

import com.jallenia.drivingtest.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone info card shows what the device reports. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoFragmentTest {

    @Test
    public void androidVersionAndScreenSize() {
        Activity host = AppDriver.host(DeviceInfoFragment.Companion.newInstance()).requireActivity();
        assertEquals("Android " + Build.VERSION.RELEASE, AppDriver.text(host, "must_dd_baseInfo_android_tv"));
        assertEquals(String.valueOf(host.getResources().getDisplayMetrics().widthPixels), AppDriver.text(host, "must_dd_baseInfo_ResolutionW_tv"));
        assertEquals(String.valueOf(host.getResources().getDisplayMetrics().heightPixels), AppDriver.text(host, "must_dd_baseInfo_ResolutionH_tv"));
    }
}
