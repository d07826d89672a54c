/*
 * Hosts a JokeFragment built with a null argument and reads the joke text. It then taps the update
 * view and reads the text again; each read comes after an AppDriver.pump.
 */
package com.ralterix.android.tools.widget.joke;

import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A joke from the stand-in server; 换一个 shows the next one. */
@RunWith(RobolectricTestRunner.class)
public class JokeFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void nextShowsAnotherJoke() throws Exception {
        Activity host = AppDriver.host(JokeFragment.Companion.newInstance(null)).requireActivity();
        AppDriver.pump(800);
        String first = AppDriver.text(host, "must_joke_content_tv");
        AppDriver.click(host, "must_joke_update_tv");
        AppDriver.pump(300);
        // Only inequality is checked, so any different second joke passes and a repeated one
        // fails.
        assertNotEquals(first, AppDriver.text(host, "must_joke_content_tv"));
    }
}
