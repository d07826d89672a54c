/*
 * Types Chinese text into TranslateLibActivity, opened with R.layout.activity_translate, and
 * checks that the English result from the server started before the class appears in
 * must_result_tv.
 */
package com.ralterix.android.tools.conversion;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Translation through the stand-in server, half a second after the typing stops. */
@RunWith(RobolectricTestRunner.class)
public class TranslateLibActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void typedChineseComesBackInEnglish() throws Exception {
        TranslateLibActivity.Companion.startActivity(AppDriver.caller(), R.layout.activity_translate);
        Activity screen = AppDriver.follow();
        AppDriver.type(screen.findViewById(R.id.must_edittext_et), "驾驶证考试");
        // The 1200 ms wait leaves room past the typing delay for the request and its reply; a
        // shorter wait could read the result view before it is filled.
        AppDriver.pump(1200);
        assertEquals("driving licence exam", AppDriver.text(screen, "must_result_tv"));
    }
}
