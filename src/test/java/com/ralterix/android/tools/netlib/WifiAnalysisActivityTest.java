/*
 * Fakes a connected Wi-Fi network through Robolectric shadows, with a signal of -50 and the name
 * Home, then starts the Wi-Fi meter. Starting a reading shows the number and its grade, and
 * marking adds a list row with the network name and the reading followed by dbm.
 */
package com.ralterix.android.tools.netlib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.drivingtest.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** The Wi-Fi meter reads the signal and grades it; a mark lists the network with its reading. */
@RunWith(RobolectricTestRunner.class)
public class WifiAnalysisActivityTest {

    @Test
    public void minusFiftyDbmIsAverage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The active network and the connection info are set before the screen starts and before
        // its start button is clicked, so the reading sees them.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The same value appears as "-50" on the meter and as "-50dbm" in the marked row.
        shadowOf(info).setRssi(-50);
        shadowOf(info).setSSID("Home");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        Activity screen = AppDriver.start(WifiAnalysisActivity.class);
        AppDriver.click(screen, "must_start_tv");
        AppDriver.pump(500);
        assertEquals("-50", AppDriver.text(screen, "must_num_tv"));
        assertEquals("一般", AppDriver.text(screen, "must_signal_tv"));

        AppDriver.click(screen, "must_mark_any");
        AppDriver.pump(300);
        // getChildAt(0) is the first laid-out row and returns null if the list is empty.
        View row = ((RecyclerView) screen.findViewById(R.id.must_recycler_view)).getChildAt(0);
        assertEquals("Home", AppDriver.text(row, "must_name_tv"));
        assertEquals("-50dbm", AppDriver.text(row, "must_signal_tv"));
    }
}
