/*
 * Checks that WorldTimeActivity shows the current Shanghai time in the same pattern the test
 * builds, followed by a fixed GMT+08:00 suffix. It also checks that a 美国 label appears somewhere
 * in the window.
 */
package com.ralterix.android.tools.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** World time: Beijing is eight hours ahead of Greenwich; the fixed GMT-4 clock is labelled 美国. */
@RunWith(RobolectricTestRunner.class)
public class WorldTimeActivityTest {

    @Test
    public void beijingTimeIsUtcPlusEight() {
        // The pattern and Locale.CHINA must match the screen's format character for character,
        // since whole strings are compared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        // The expected text is taken before the screen starts; if the minute turns before the view
        // is read, the second check recomputes it, so a minute boundary does not fail the test.
        String before = format.format(new Date()) + " GMT+08:00";
        Activity screen = AppDriver.start(WorldTimeActivity.class);
        assertNotNull("the GMT-4 clock is labelled as the code names it", AppDriver.find(screen.getWindow().getDecorView(), "美国"));
        String shown = AppDriver.text(screen, "must_cn_time_tv");
        if (!shown.equals(before)) assertEquals("the minute turned", format.format(new Date()) + " GMT+08:00", shown);
    }
}
