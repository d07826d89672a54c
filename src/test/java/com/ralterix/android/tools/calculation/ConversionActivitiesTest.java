/*
 * Opens the area and volume converters through their companions' startActivity, types one value
 * and checks two derived fields. Each test starts from AppDriver.caller() and picks up the
 * launched screen with AppDriver.follow(), so the start call must launch an activity for follow to
 * find.
 */
package com.ralterix.android.tools.calculation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The area and volume converters: one field typed, the others rewritten. */
@RunWith(RobolectricTestRunner.class)
public class ConversionActivitiesTest {

    @Test
    public void areaInHectaresAndMu() throws Exception {
        AreaConversionActivity.Companion.startActivity(AppDriver.caller(), null);
        Activity screen = AppDriver.follow();
        AppDriver.type(screen.findViewById(R.id.must_et1), "1");
        // Typing 1 yields exactly 100 and 1500, so these strings also pin the formatting: whole
        // numbers with no trailing .0.
        assertEquals("100", AppDriver.text(screen, "must_et2"));
        assertEquals("1500", AppDriver.text(screen, "must_et4"));
    }

    @Test
    public void volumeInLitresAndCubicFeet() throws Exception {
        VolumeConversionActivity.Companion.startActivity(AppDriver.caller(), null);
        Activity screen = AppDriver.follow();
        AppDriver.type(screen.findViewById(R.id.must_l_et), "2500");
        // 2500 litres is 2.5 cubic metres; at about 35.3147 cubic feet per cubic metre that gives
        // about 88.2867, and the expected string pins seven decimals.
        assertEquals("2.5", AppDriver.text(screen, "must_m3_et"));
        assertEquals("88.2866668", AppDriver.text(screen, "must_cuft_et"));
    }
}
