package com.ralterix.android.tools.netlib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.jallenia.drivingtest.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Who is on the Wi-Fi, opened with the layout the troubleshooting hub gives it: this device heads the list of what the scan found. */
@RunWith(RobolectricTestRunner.class)
public class ScanningInternetLibActivityTest {

    @Test
    public void thisDeviceIsTheFirstRow() throws Exception {
        // The extra copies the way the troubleshooting hub starts this activity, so the hub's
        // layout is the one under test.
        Intent asTheHub = new Intent(RuntimeEnvironment.getApplication(), ScanningInternetLibActivity.class)
                .putExtra("layoutResID", new RemoveObstaclesConfig().getScanningInternetLayoutResId());
        Activity screen = AppDriver.start(ScanningInternetLibActivity.class, asTheHub);
        AppDriver.pump(500);
        // No address is set up for this device here, so it reads 0.0.0.0.
        assertEquals("0.0.0.0 本机", AppDriver.text(screen, "must_ssid_tv"));
        assertEquals("0.0.0.0", AppDriver.text(screen, "must_ip_tv"));
    }
}
