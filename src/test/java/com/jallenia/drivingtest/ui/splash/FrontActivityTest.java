package com.jallenia.drivingtest.ui.splash;

import static org.junit.Assert.assertTrue;

import com.jallenia.drivingtest.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hot-start splash: it waits for the splash ad and closes when none is filled, back cannot leave it. */
@RunWith(RobolectricTestRunner.class)
public class FrontActivityTest {

    @Test
    public void closesWhenNoAdIsFilled() {
        // With no splash ad filled, the screen already finishes during its start.
        FrontActivity front = AppDriver.start(FrontActivity.class);
        assertTrue(front.isFinishing());
    }
}
