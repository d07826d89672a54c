/*
 * Checks the wrong-question screen against the local server. A new tourist gets two wrong answers,
 * then the screen shows today's count and the total, today's entry opens practice over those
 * questions, and clearing them sets the total to zero both on the screen and on the server. A
 * second test points the client at a port where nothing answers, so the counts fail to load, and
 * checks the toast from today's entry. page() finds the resumed WrongAndCollectFragment among
 * those of the activity.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallenia.drivingtest.App;
import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.ApiServiceKt;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.fragment.WrongAndCollectFragment;
import com.obsadex.drivingtest.databinding.DialogWrongAndCollectBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Wrong questions: the counts are the server's, practising opens them, clearing empties them on the server. */
@RunWith(RobolectricTestRunner.class)
public class WrongAndCollectTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /** The page on screen. */
    private static View page(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Only the resumed fragment is the page on screen. Others in the fragment manager are
            // skipped.
            if (f instanceof WrongAndCollectFragment && f.isResumed()) return f.requireView();
        }
        throw new AssertionError("no page on screen");
    }

    @Test
    public void wrongQuestionsArePractisedAndCleared() throws Exception {
        AppDriver.newTourist();
        AppDriver.post("exam/answer", "qid=1003&isTrue=0");
        // Two wrong answers today: both the today count and the total should read 2.
        AppDriver.post("exam/answer", "qid=1004&isTrue=0");
        // as the home page's entry starts it
        WrongAndCollectActivity.Companion.startActivity(AppDriver.caller(), true, StageEnum.STAGE1);
        Activity wrong = AppDriver.follow();
        AppDriver.pump(1500);
        assertEquals("2", AppDriver.text(page(wrong), "tv_today_count"));
        assertEquals("2", AppDriver.text(page(wrong), "tv_all_count"));

        AppDriver.click(page(wrong), "ll_today");
        Activity practice = AppDriver.follow();
        AppDriver.pump(1500);
        // Today's entry opens practice over its two questions, on the first: 1/2.
        assertEquals("1/2", AppDriver.text(practice, "tv_menu"));

        // 清空错题 is found by its text and opens a confirm dialog. Its right button goes ahead with
        // clearing.
        AppDriver.click(wrong, "清空错题");
        DialogWrongAndCollectBinding confirm = AppDriver.binding(AppDriver.dialog());
        confirm.rightButton.performClick();
        AppDriver.pump(1500);
        assertEquals("0", AppDriver.text(page(wrong), "tv_all_count"));
        // The server's own list of errors for subject 1 is read back. An empty JSON array shows
        // that the clearing reached the server.
        assertEquals("[]", AppDriver.post("exam/myErrors", "subject=1&categoryId=3").getAsJsonObject().getAsJsonObject("data").get("qids").toString());
    }

    @Test
    public void todayEntryWithoutLoadedWrongQuestionsShowsTheEmptyToast() throws Exception {
        // Nothing listens on port 1 of the loopback address, so every request fails and the counts
        // never load.
        ApiServiceKt.setBaseUrl("http://127.0.0.1:1/"); // offline: the counts never load
        try {
            WrongAndCollectActivity.Companion.startActivity(AppDriver.caller(), true, StageEnum.STAGE1);
            Activity wrong = AppDriver.follow();
            // The failed load shows a toast. Waiting for it makes sure the tap below comes after
            // the load has given up.
            AppDriver.pumpUntil("the counts fail to load", () -> ShadowToast.shownToastCount() > 0);
            AppDriver.click(page(wrong), "ll_today");
            // With no wrong questions loaded, today's entry shows the empty toast instead of
            // opening practice.
            assertEquals("暂无错题", ShadowToast.getTextOfLatestToast());
        } finally {
            // Runs even if an assertion fails, so later tests reach the local server again.
            ApiServiceKt.setBaseUrl(App.serverUrl());
        }
    }
}
