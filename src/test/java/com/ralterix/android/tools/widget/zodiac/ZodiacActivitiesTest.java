/*
 * The two tests use one server started in startServer. The first opens the query screen, clicks
 * the entry named 虎, queries, and reads the activity that follows. The second queries the match
 * screen without choosing anything and reads the result.
 */
package com.ralterix.android.tools.widget.zodiac;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The zodiac lookups against the stand-in server: one sign's traits, and a pair's match. */
@RunWith(RobolectricTestRunner.class)
public class ZodiacActivitiesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void aChosenSignShowsItsTraits() throws Exception {
        Activity query = AppDriver.start(ZodiacQueryActivity.class);
        AppDriver.click(query, "虎");
        AppDriver.click(query, "must_zodiac_query_any");
        Activity result = AppDriver.follow();
        AppDriver.pump(800);
        assertEquals("属虎", AppDriver.text(result, "tvZodiacName"));
        assertEquals("勇敢自信，有领导力。", AppDriver.text(result, "tvZodiacYs"));
    }

    @Test
    public void aPairShowsHowTheyMatch() throws Exception {
        Activity match = AppDriver.start(ZodiacMatchActivity.class);
        // No sign is chosen before this query, so the screen's initial pair is what gets matched;
        // the expected text names the same sign twice.
        AppDriver.click(match, "must_query_zodiac_any");
        Activity result = AppDriver.follow();
        AppDriver.pump(800);
        assertEquals("属鼠和属鼠（同属相）关系平稳，彼此尊重就能相处愉快。", AppDriver.text(result, "must_match_content_tv"));
    }
}
