/*
 * Opens the skill tab's first video, starts VideoListActivity with the intent that the tap
 * produced, and checks which list position the video manager is playing. A fake vertical drag on
 * the pager then has to move playback from position 0 to 1. Idling the main looper for a set time
 * runs the delayed work that starts and switches playback.
 */
package com.jallenia.drivingtest.ui.callvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.ui.home.fragment.SkillFragment;
import com.jallenia.drivingtest.ui.home.fragment.SkillInnerAdapter;
import com.obsadex.drivingtest.databinding.ActivityVideoListBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The vertical video list plays the tapped video, and the next one when the user swipes to it. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void playsTheTappedVideoThenTheOneSwipedTo() throws Exception {
        SkillFragment skill = AppDriver.host(SkillFragment.Companion.newInstance());
        // Gives the skill list time to load its rows before one is tapped.
        AppDriver.pump(1500);
        AppDriver.clickRow(AppDriver.list(skill.requireView(), SkillInnerAdapter.class), 0); // the skill tab's first video
        // The tap only requests the activity, so nextIntent takes that request and start launches
        // it with the same extras.
        Activity videos = AppDriver.start(VideoListActivity.class, AppDriver.nextIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(0, GSYVideoManager.instance().getPlayPosition());

        ActivityVideoListBinding pager = AppDriver.binding(videos);
        pager.viewPager.beginFakeDrag(); // a swipe up to the next video
        // A negative offset drags the content upward by 60 percent of the pager height, a swipe
        // toward the next video.
        pager.viewPager.fakeDragBy(-pager.viewPager.getHeight() * 0.6f);
        pager.viewPager.endFakeDrag();
        // The wait lets the pager settle on the next page and the player move to it before the
        // position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, GSYVideoManager.instance().getPlayPosition());
    }
}
