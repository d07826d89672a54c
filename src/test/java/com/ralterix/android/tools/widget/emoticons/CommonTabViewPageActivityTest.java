/*
 * Launches the emoticon tab screen through its companion starter with AppDriver.caller(), takes
 * the started activity from AppDriver.follow(), and runs AppDriver.pump before reading the grid.
 * The server is started once in startServer, before the test opens the screen.
 */
package com.ralterix.android.tools.widget.emoticons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.drivingtest.AppDriver;
import com.ralterix.android.tools.widget.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The emoticon tabs refresh on first show (the refresh layout's header) and a picture opens in the browser. */
@RunWith(RobolectricTestRunner.class)
public class CommonTabViewPageActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void theFirstClassLoadsItsPicturesAndOneOpens() throws Exception {
        CommonTabViewPageActivity.Companion.startActivity(AppDriver.caller(), 1, 2, false);
        Activity screen = AppDriver.follow();
        AppDriver.pump(1500);
        RecyclerView grid = screen.findViewById(R.id.fragment_video_recycler);
        assertEquals("one page of pictures", 20, grid.getAdapter().getItemCount());
        // The click below needs at least one laid-out child, so this assert guards it.
        assertTrue(grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        // The click on the first picture must start HeadImageBrowseActivity, which is compared by
        // class name with what AppDriver.nextStarted() reports.
        assertEquals(HeadImageBrowseActivity.class.getName(), AppDriver.nextStarted());
    }
}
