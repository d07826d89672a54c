/*
 * Opens each network tool, from its own start call or from a tile on a hosted fragment, clicks by
 * view name, pumps and checks the shown result. Results are checked by pattern where they are
 * timings, such as "12ms" matching digits followed by ms, and by exact text where they are a
 * diagnosis. The last test recreates a hosted troubleshooting page and checks it keeps the tile
 * list it was built with.
 */
package com.ralterix.android.tools.netlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.drivingtest.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** The network tools probe the toolbox's server (here the stand-in on 127.0.0.1), never the hosts they name. */
@RunWith(RobolectricTestRunner.class)
public class NetworkProbesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void anEmptyPingFieldGetsTenAnswersFromThisMachine() throws Exception {
        // A null target leaves the ping field empty; the result must still be digits then ms.
        PingRoundnessLibActivity.Companion.startActivity(AppDriver.caller(), null);
        Activity screen = AppDriver.follow();
        AppDriver.click(screen, "must_but_start_ping_tv");
        AppDriver.pump(1500);
        assertTrue(AppDriver.text(screen, "must_network_delay_tv").matches("\\d+ms"));
    }

    @Test
    public void aSpeedTestTimesEachSiteOnThisMachine() throws Exception {
        Activity host = AppDriver.host(ClassFragment.Companion.newInstance(null, false, null)).requireActivity();
        // The fifth tool tile opens the speed test, which the test then follows.
        AppDriver.click(host, "tool_must_5");
        Activity test = AppDriver.follow();
        AppDriver.pump(1500);
        assertTrue(AppDriver.text(test, "must_speed_tv").matches("\\d+ms"));
    }

    @Test
    public void aTroubleshootingTileDiagnosesOnceTheNetworkAnswers() throws Exception {
        Activity host = AppDriver.host(RemoveObstaclesFragment.newInstance(null, true, new RemoveObstaclesConfig())).requireActivity();
        AppDriver.pump(200);
        // The tile is picked by its shown label, and the diagnosis screen it starts is followed.
        AppDriver.click(host, "上网慢");
        AppDriver.pump(500);
        Activity diagnosis = AppDriver.follow();
        AppDriver.pump(2000);
        assertEquals("1.WiFi网络未连接。", AppDriver.text(diagnosis, "must_result_tv"));
    }

    @Test
    public void aRecreatedTroubleshootingPageKeepsTheTilesItWasGiven() throws Exception {
        RemoveObstaclesConfig config = new RemoveObstaclesConfig();
        // subList is only a view, so it is copied into an ArrayList of just the first tile; it
        // throws IndexOutOfBoundsException if the default list is empty.
        config.setMainData(new ArrayList<>(config.getMainData().subList(0, 1)));
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RemoveObstaclesFragment.newInstance(null, true, config)).commitNow();
        host.recreate(); // a rotation
        RecyclerView tiles = host.get().findViewById(R.id.must_main_rv);
        // One item after recreation shows the fragment kept the trimmed config instead of the full
        // default list.
        assertEquals(1, tiles.getAdapter().getItemCount());
    }
}
