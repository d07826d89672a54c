package com.ralterix.android.tools.netlib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Who is on the Wi-Fi: this device heads the list of what the scan found. */
@RunWith(RobolectricTestRunner.class)
public class ScanningInternetLibActivityTest {

    @Test
    public void thisDeviceIsTheFirstRow() throws Exception {
        Activity screen = AppDriver.start(ScanningInternetLibActivity.class);
        AppDriver.pump(500);
        assertEquals("0.0.0.0 本机", AppDriver.text(screen, "must_ssid_tv"));
        assertEquals("0.0.0.0", AppDriver.text(screen, "must_ip_tv"));
    }
}
