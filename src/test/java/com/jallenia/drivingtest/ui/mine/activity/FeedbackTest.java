/*
 * Submits feedback through FeedbackActivity and checks the toast it shows and whether the screen
 * closes; it also checks the content counter under one theme. The submit helper fills both fields,
 * taps submit, confirms the dialog with its button and returns the latest toast, so every call
 * relies on a confirm dialog opening after each submit. The limit test switches AppDriver to a
 * flavor, and the no-argument call in finally runs even when an assertion fails.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.jallenia.drivingtest.AppDriver;
import com.obsadex.drivingtest.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback goes to the stand-in server (center/feedback), and the screen shows what the server answered. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /** Types the feedback, submits and confirms; returns the toast shown. */
    private static String submit(FeedbackActivity screen, String content, String contact) throws Exception {
        ((EditText) screen.findViewById(R.id.et_content)).setText(content);
        ((EditText) screen.findViewById(R.id.et_contact)).setText(contact);
        screen.findViewById(R.id.btn_submit).performClick();
        AppDriver.click(AppDriver.dialog(), "确定");
        AppDriver.pump(1500);
        // ShadowToast keeps the latest toast of the whole test, so a submit that shows none would
        // return the previous toast.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theServersAnswerIsShown() throws Exception {
        FeedbackActivity screen = AppDriver.start(FeedbackActivity.class);
        assertEquals("请填写反馈内容", submit(screen, "   ", "")); // blank text: the server refuses it
        // The blank case runs first and must leave the screen open; if it finished the activity,
        // the second submit would go to a closing screen.
        assertFalse(screen.isFinishing());
        assertEquals("感谢您的反馈", submit(screen, "希望增加夜间模式", "13800000003"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theTextStopsAtItsLimitAndTheCounterShowsIt() throws Exception {
        AppDriver.flavor("isFourthTheme"); // a skin whose code fills the counter
        try {
            FeedbackActivity screen = AppDriver.start(FeedbackActivity.class);
            assertEquals("0/200", AppDriver.text(screen, "tv_word_count"));
            ((EditText) screen.findViewById(R.id.et_content)).setText("长".repeat(250));
            // 250 characters are set but the counter reads 200/200, so the field keeps only the
            // first 200 characters.
            assertEquals("200/200", AppDriver.text(screen, "tv_word_count"));
        } finally {
            AppDriver.flavor();
        }
    }
}
