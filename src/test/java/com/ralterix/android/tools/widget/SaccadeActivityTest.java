/*
 * Opens SaccadeActivity, confirms the time picker with its default choice, picks the left eye,
 * queries, and checks the reading shown in the result dialog.
 */
package com.ralterix.android.tools.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Eye twitch: a time of day and an eye give their reading. */
@RunWith(RobolectricTestRunner.class)
public class SaccadeActivityTest {

    @Test
    public void leftEyeAtZiShi() {
        Activity screen = AppDriver.start(SaccadeActivity.class);
        AppDriver.click(screen, "must_time_pick_any");
        // The picker is confirmed without scrolling, so the expected reading depends on the
        // picker's default entry.
        AppDriver.click(AppDriver.dialog(), "must_confirm_any");
        AppDriver.click(screen, "must_eye_left_any");
        AppDriver.click(screen, "must_query_any");
        // dialog() is called again after the query so that the text is read from the dialog
        // current at that point.
        assertEquals("贵人相助，会有不错的好运，注意身边出现的人哦！", AppDriver.text(AppDriver.dialog(), "must_content_tv"));
    }
}
