/*
 * Walks from the mine tab's tool to the practice screen and answers questions there. The first
 * test checks the position counter against the ids list passed in the intent, the result label,
 * and the answered and wrong counters. The second test switches on isThemeE and checks the
 * correct-answer label. The server is started once for the class. The @After hook restores the
 * flag-less flavour so isThemeE does not carry over.
 */
package com.jallenia.drivingtest.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.ui.home.activity.SanLiLianXiAnswerActivity;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Three-forces practice from the mine tab's 三力测试: the server's questions one by one, each judged on tapping an option. */
@RunWith(RobolectricTestRunner.class)
public class ThreeForcesPracticeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void defaultFlavor() throws Exception {
        AppDriver.flavor();
    }

    @Test
    public void practiseAnswersRightThenMovesOn() throws Exception {
        Activity main = AppDriver.mainTab("我的");
        AppDriver.click(main, "三力测试");
        Activity test = AppDriver.follow();
        AppDriver.pump(1500);
        // Practice is only tapped after the test screen's request has been pumped, so the question
        // ids are already loaded.
        AppDriver.click(test, "tv_practice");
        Activity practice = AppDriver.follow();
        assertEquals(SanLiLianXiAnswerActivity.class, practice.getClass());
        assertEquals(ExamTypeEnum.SAN_LI_LIAN_XI, practice.getIntent().getSerializableExtra("EXAM_TYPE"));
        AppDriver.pump(2000);
        // tv_menu reads position/total, and removing the leading 1/ leaves the total: 1/10 gives
        // 10.
        String total = AppDriver.text(practice, "tv_menu").replaceFirst("^1/", "");
        // The total must equal the size of the ids list the practice screen was started with.
        assertEquals(String.valueOf(((List<?>) practice.getIntent().getSerializableExtra("ids")).size()), total);

        AppDriver.answer((FragmentActivity) practice, true);
        AppDriver.pump(1000);
        // A right answer is judged on the tap and shown at once, with no separate submit step.
        assertEquals("回答正确", AppDriver.text(practice, "tv_answer_result"));
        AppDriver.click(practice, "tv_next");
        AppDriver.pump(1000);
        // tv_next advances the counter to the second question while the total stays the same.
        assertEquals("2/" + total, AppDriver.text(practice, "tv_menu"));
        AppDriver.answer((FragmentActivity) practice, false);
        AppDriver.pump(1000);
        assertEquals("2", AppDriver.text(practice, "option_a_text")); // 已答
        assertEquals("1", AppDriver.text(practice, "question_text")); // 答错
    }

    @Test
    public void themeEShowsTheCorrectAnswerAfterAnswering() throws Exception {
        AppDriver.flavor("isThemeE");
        Activity main = AppDriver.mainTab("我的");
        AppDriver.click(main, "三力测试");
        Activity test = AppDriver.follow();
        // Practice starts a screen only once the questions have loaded, so the click is retried on
        // each poll until a start is queued. peek leaves that start queued for follow to use.
        AppDriver.pumpUntil("practice opens once the questions are in", () -> {
            AppDriver.click(test, "tv_practice");
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        FragmentActivity practice = (FragmentActivity) AppDriver.follow();
        AppDriver.answer(practice, false);
        String label = AppDriver.text(practice, "third_text_view");
        // The label shows one or more option letters from A to D after the prefix, which allows
        // questions with several correct options.
        assertTrue("the answer label: \"" + label + "\"", label.matches("正确答案：[A-D]+"));
    }
}
