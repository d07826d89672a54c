/*
 * Checks the SMS send button's countdown with the main looper's virtual clock. The test reads the
 * seconds left from the button label, advances the looper to run the countdown's delayed ticks,
 * and compares server.Server.lastCode before and after each tap. This shows whether a second code
 * was actually sent.
 */
package com.jallenia.drivingtest.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.ui.login.activity.SmsLoginActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SMS login's send button counts down for 60 s after a code is sent and sends no second code meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class SmsCountdownTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /** The seconds the send button shows, as "59S". */
    private static int seconds(Activity sms) {
        String text = AppDriver.text(sms, "tv_send_sms");
        if (!text.endsWith("S")) throw new AssertionError("no countdown: " + text);
        // Strips the trailing S and parses the rest, so "59S" gives 59. A label without the suffix
        // fails at once with its text.
        return Integer.parseInt(text.substring(0, text.length() - 1));
    }

    @Test
    public void sendButtonCountsDownThenSendsAgain() throws Exception {
        Activity sms = AppDriver.start(SmsLoginActivity.class);
        AppDriver.type(sms, "et_phone", "13800000301");
        AppDriver.click(sms, "tv_send_sms");
        AppDriver.pump(1500);
        String first = server.Server.lastCode("13800000301");
        int left = seconds(sms);
        // Advances virtual time by 10 s and runs every tick due in that span, so a reading of 59
        // must become 49.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(left - 10, seconds(sms));
        AppDriver.click(sms, "tv_send_sms");
        AppDriver.pump(1000);
        // The same code means the tap during the countdown sent no new request.
        assertEquals("no second code while counting", first, server.Server.lastCode("13800000301"));

        // Sixty more seconds exceed what remains of the countdown, so it ends and the button shows
        // its idle label 获取 again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取", AppDriver.text(sms, "tv_send_sms"));
        AppDriver.click(sms, "tv_send_sms");
        AppDriver.pump(1500);
        assertNotEquals(first, server.Server.lastCode("13800000301"));
    }
}
