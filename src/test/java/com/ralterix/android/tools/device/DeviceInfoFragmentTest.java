/*
 * Gives Robolectric's ActivityManager fixed memory figures, hosts DeviceInfoFragment, and checks
 * the Android version, the screen width and height, and the free memory text on the card.
 */
package com.ralterix.android.tools.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Build;

import com.jallenia.drivingtest.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone info card shows what the device reports; free memory to one decimal of a GiB. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoFragmentTest {

    @Test
    public void androidVersionScreenSizeAndFreeMemory() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 3L << 29 is 3 × 536,870,912 = 1,610,612,736 bytes, which is 1.5 GiB and shown as 1.5G;
        // totalMem, 6L << 30, is 6 GiB.
        memory.availMem = 3L << 29;
        memory.totalMem = 6L << 30;
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        shadowOf(manager).setMemoryInfo(memory);
        // This is set before the fragment is hosted, so the fragment's first read of memory sees
        // these figures.
        MemoryUtils.getInstance().setActivityManager(manager); // the shared instance may hold an earlier test's
        Activity host = AppDriver.host(DeviceInfoFragment.Companion.newInstance()).requireActivity();
        assertEquals("Android " + Build.VERSION.RELEASE, AppDriver.text(host, "must_dd_baseInfo_android_tv"));
        // The resolution is compared with the hosting activity's own display metrics, so the test
        // holds for whatever screen qualifiers Robolectric runs with.
        assertEquals(String.valueOf(host.getResources().getDisplayMetrics().widthPixels), AppDriver.text(host, "must_dd_baseInfo_ResolutionW_tv"));
        assertEquals(String.valueOf(host.getResources().getDisplayMetrics().heightPixels), AppDriver.text(host, "must_dd_baseInfo_ResolutionH_tv"));
        assertEquals("1.5G", AppDriver.text(host, "must_dd_ram3_tv"));
    }
}
