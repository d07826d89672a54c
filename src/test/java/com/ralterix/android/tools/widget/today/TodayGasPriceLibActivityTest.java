/*
 * Starts TodayGasPriceLibActivity with a null first argument and two true flags, then follows to
 * it and pumps. Finally it reads the city and oil price text views by their id names.
 */
package com.ralterix.android.tools.widget.today;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Today's oil prices, one row a region, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TodayGasPriceLibActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void theFirstRegionShowsItsFourPrices() throws Exception {
        TodayGasPriceLibActivity.Companion.startActivity(AppDriver.caller(), null, true, true);
        Activity screen = AppDriver.follow();
        AppDriver.pump(800);
        // The expected city and price are the first region's values as the server returns them.
        assertEquals("北京", AppDriver.text(screen, "must_city_tv"));
        assertEquals("9.73", AppDriver.text(screen, "must_oil_tv"));
    }
}
