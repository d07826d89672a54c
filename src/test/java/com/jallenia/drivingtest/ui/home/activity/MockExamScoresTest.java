/*
 * Stores two stage-one grades for a new tourist through ApiRepository and opens the score screen
 * for that stage. The screen must show the grade handed in last, not the higher earlier one, with
 * its time in minutes and seconds and its pass state.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static com.jallenia.drivingtest.repository.ApiRepositoryTest.run;
import static org.junit.Assert.assertEquals;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.ApiRepository;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.obsadex.drivingtest.databinding.ActivityMockExamScroesBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The score screen after handing in: the latest grade of the stage, its time and whether it passed. */
@RunWith(RobolectricTestRunner.class)
public class MockExamScoresTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void showsTheLatestGrade() throws Exception {
        // A new tourist starts with no grades, so only the two below are on the server.
        AppDriver.newTourist();
        ApiRepository server = new ApiRepository();
        // The argument order is category, stage, time in seconds, score and pass flag, as in
        // ApiRepositoryTest. The first grade is higher and passed.
        run(c -> server.examExamination(3, 1, 300, 95, 1, c));
        // 754 seconds is 12 × 60 + 34, which the screen must print as 12 minutes 34 seconds.
        run(c -> server.examExamination(3, 1, 754, 85, 0, c)); // handed in last: 85 points in 12:34
        MockExamScroesActivity.Companion.startActivity(AppDriver.caller(), StageEnum.STAGE1);
        MockExamScroesActivity scores = (MockExamScroesActivity) AppDriver.follow();
        AppDriver.pump(1000);
        ActivityMockExamScroesBinding screen = scores.getMDataBinding();
        assertEquals("85", screen.tvScore.getText().toString());
        assertEquals("用时：12分34秒", screen.tvTime.getText().toString());
        assertEquals("不及格", screen.tvPass.getText().toString());
    }
}
