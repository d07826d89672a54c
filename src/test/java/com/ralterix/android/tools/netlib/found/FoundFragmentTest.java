/*
 * Hosts FoundFragment, taps must_user_sp_any, and checks that the ranking screen it starts shows
 * rank 1 with its city.
 */
package com.ralterix.android.tools.netlib.found;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The discovery page opens its rankings, each listing its rows from first place. */
@RunWith(RobolectricTestRunner.class)
public class FoundFragmentTest {

    @Test
    public void theUserRankingOpensAtFirstPlace() throws Exception {
        Activity host = AppDriver.host(FoundFragment.Companion.newInstance(false)).requireActivity();
        AppDriver.click(host, "must_user_sp_any");
        Activity ranking = AppDriver.follow();
        // The rank must read 1, so a list that starts past the top or is ordered from the other
        // end fails here.
        assertEquals("1", AppDriver.text(ranking, "must_tv1"));
        assertEquals("杭州", AppDriver.text(ranking, "must_tv3"));
    }
}
