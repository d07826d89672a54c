/*
 * Checks a VIP video's detail screen against the local server. firstVideo goes to the main
 * screen's subject-two tab and returns the Intent that a tap on the first video sends, without
 * starting it, so each test starts the detail screen from it. For a non-member the player pauses
 * and shows the preview end after fifteen seconds, and its buy button opens the VIP screen. A
 * stored membership lets the video keep playing. A tap on the picture opens the image page, and
 * its image is as wide as the screen.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.MemberInfo;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoCenterListAdapter;
import com.jallenia.drivingtest.ui.home.fragment.SubjectTwoFragment;
import com.jallenia.drivingtest.ui.mine.activity.VipActivity;
import com.obsadex.drivingtest.databinding.ActivityImageDetailBinding;
import com.obsadex.drivingtest.databinding.ActivityVipVideoDetailBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSettings;

/** A VIP video's detail: a preview for non-members, the whole video for members; its picture opens full width. */
@RunWith(RobolectricTestRunner.class)
public class VipVideoDetailTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /** The detail Intent the subject-two tab sends for its first video. */
    private static Intent firstVideo() throws Exception {
        View page = AppDriver.mainTab("科目二", SubjectTwoFragment.class);
        // The subject-two page is an outer list: scrolling it to position 1 brings the video row
        // list into view, and row 0 is clicked.
        AppDriver.scroll(AppDriver.list(page, BaseProviderMultiAdapter.class), 1); // down to the videos
        AppDriver.clickRow(AppDriver.list(page, SubjectTwoCenterListAdapter.class), 0);
        return AppDriver.nextIntent();
    }

    @Test
    public void previewStopsAtFifteenSecondsUnlessMember() throws Exception {
        Intent video = firstVideo();
        ActivityVipVideoDetailBinding detail = AppDriver.binding(AppDriver.start(VipVideoDetailActivity.class, video));
        // The main looper is moved on by virtual time, so the player's timers fire without real
        // waiting. By then 13 s have played, inside the preview.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14)); // 13 s played
        assertEquals(View.GONE, detail.previewEndLayout.getVisibility());
        // Now 16 s have played, past the 15 s preview, so the end layout shows and the player
        // pauses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // 16 s
        assertEquals(View.VISIBLE, detail.previewEndLayout.getVisibility());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE, detail.videoPlayer.getCurrentState());
        detail.shapeTextFirst.performClick(); // buy
        assertEquals(VipActivity.class.getName(), AppDriver.nextStarted());

        // The same Intent is started again after a member entry is stored. 20 s later there is no
        // preview end, and the video still plays.
        UserSettings.INSTANCE.setVipInfoList(List.of(new MemberInfo(2, 0, null))); // the test's own call to the store
        ActivityVipVideoDetailBinding member = AppDriver.binding(AppDriver.start(VipVideoDetailActivity.class, video));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(View.GONE, member.previewEndLayout.getVisibility());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, member.videoPlayer.getCurrentState());
    }

    @Test
    public void pictureOpensAtScreenWidth() throws Exception {
        ActivityVipVideoDetailBinding detail = AppDriver.binding(AppDriver.start(VipVideoDetailActivity.class, firstVideo()));
        detail.shapeLayout.performClick();
        Intent picture = AppDriver.nextIntent();
        assertEquals(ImageDetailActivity.class.getName(), picture.getComponent().getClassName());
        // Everything up to the last slash is removed, so only the file name is compared, whatever
        // the server's address.
        assertEquals("vip-2-1-1-detail.png", picture.getStringExtra("IMAGE_URL").replaceAll(".*/", ""));
        Activity image = AppDriver.start(ImageDetailActivity.class, picture);
        // The pump lets the picture load before its drawable and width are checked.
        AppDriver.pump(2000);
        ActivityImageDetailBinding page = AppDriver.binding(image);
        assertEquals("图文详情", page.includeTitleBar.tvTitle.getText().toString());
        assertNotNull("the picture arrived", page.ivImage.getDrawable());
        // The image's layout width is set to the screen's width in pixels.
        assertEquals(image.getResources().getDisplayMetrics().widthPixels, page.ivImage.getLayoutParams().width);
    }
}
