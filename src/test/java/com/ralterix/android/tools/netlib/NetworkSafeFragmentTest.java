/*
 * Sets up a granted fine-location permission, a connected Wi-Fi network and an enabled GPS
 * provider in Robolectric's shadows. It then hosts NetworkSafeFragment, taps ll_error_must and
 * checks the network state page that opens. All three settings are applied before the fragment is
 * hosted, so they are in place when it reads them.
 */
package com.ralterix.android.tools.netlib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jallenia.drivingtest.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The network safety hub: with location allowed, Wi-Fi and GPS on, 网络异常 opens the network state page. */
@RunWith(RobolectricTestRunner.class)
public class NetworkSafeFragmentTest {

    @Test
    public void networkErrorShowsTheWifiState() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // newInstance takes the detailed state, type, subtype, availability and state; TYPE_WIFI
        // with CONNECTED is what the page must report in must_net_tv.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity host = AppDriver.host(NetworkSafeFragment.Companion.newInstance()).requireActivity();
        AppDriver.click(host, "ll_error_must");
        // follow() picks up the activity started by the tap, so the click must start an activity,
        // not swap a fragment.
        Activity page = AppDriver.follow();
        assertEquals("WiFi已连接", AppDriver.text(page, "must_net_tv"));
    }
}
