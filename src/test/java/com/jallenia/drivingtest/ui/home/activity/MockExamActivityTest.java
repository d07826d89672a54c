/*
 * Runs a stage-one mock exam, answers one question and leaves it, then starts the same exam again
 * three times. The first restart must offer the half-done exam, and going on from there lands on
 * the second question with one correct. The second restart gives the exam up, and the third must
 * open a new AnswerActivity straight away with no saved answers. The exam's answers, time and
 * progress are cleared first, so nothing from an earlier run changes what the first start does.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static com.jallenia.drivingtest.repository.ApiRepositoryTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.obsadex.drivingtest.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.QuestionRepository;

/** A mock exam left half way: starting again offers to go on where it was left, or to give it up. */
@RunWith(RobolectricTestRunner.class)
public class MockExamActivityTest {
    /**
     * Local key of the stage-one exam whose saved answers, time and progress this test clears and
     * checks.
     */
    private static final String EXAM = "3_0_1_3"; // subject one's mock exam, small car

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /** Leaves the exam with back, confirming in the dialog. */
    private static void leave(AnswerActivity exam) throws Exception {
        // Back does not close the exam by itself. It opens a confirm dialog, and only the
        // confirming button finishes the activity.
        exam.onBackPressed();
        AppDriver.pump(500);
        AppDriver.click(AppDriver.dialog(), "确认离开");
        assertTrue(exam.isFinishing());
    }

    @Test
    public void leftExamGoesOnOrIsGivenUp() throws Exception {
        // All three stores are cleared because any one left over could make the first start offer
        // a saved exam instead of opening a new one.
        run(c -> QuestionRepository.INSTANCE.clearAnswers(EXAM, c));
        run(c -> QuestionRepository.INSTANCE.clearExamTime(EXAM, c));
        run(c -> QuestionRepository.INSTANCE.clearProgress(EXAM, c));
        MockExamActivity mock = AppDriver.start(MockExamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MockExamActivity.class).putExtra("INTENT_KEY_STAGE_ENUM", StageEnum.STAGE1));
        AppDriver.pump(1000);
        MockExamActivity.bindingOf(mock).startExam.performClick();
        AppDriver.pump(500);
        AnswerActivity exam = (AnswerActivity) AppDriver.follow();
        AppDriver.pump(1000);
        // Answers the first question with AppDriver's true choice. The count of 1 read back later
        // in tv_correct_count shows that it was recorded as correct.
        AppDriver.answer(exam, true);
        AppDriver.pump(1000); // on to the second question
        leave(exam);

        MockExamActivity.bindingOf(mock).startExam.performClick();
        AppDriver.pump(500);
        View offer = AppDriver.dialog(); // the exam left half way, 1 of 100 answered
        assertTrue(offer != null && AppDriver.texts(offer).contains("1/100"));
        AppDriver.click(offer, "继续答题");
        exam = (AnswerActivity) AppDriver.follow();
        AppDriver.pump(1000);
        // Page index 1 is the second question, where the exam was left.
        assertEquals(1, ((ViewPager2) exam.findViewById(R.id.view_pager2)).getCurrentItem());
        assertEquals("1", AppDriver.text(exam, "tv_correct_count"));
        leave(exam);

        MockExamActivity.bindingOf(mock).startExam.performClick();
        AppDriver.pump(500);
        // Giving up must discard the saved exam, which the next start shows: no dialog appears and
        // the answered count for EXAM is 0.
        AppDriver.click(AppDriver.dialog(), "放弃本次考试");
        AppDriver.pump(1000);
        MockExamActivity.bindingOf(mock).startExam.performClick(); // a new exam starts at once
        AppDriver.pump(500);
        assertNull(AppDriver.dialog());
        assertEquals(AnswerActivity.class.getName(), AppDriver.nextStarted());
        assertEquals(Integer.valueOf(0), run(c -> QuestionRepository.INSTANCE.getAnsweredCount(EXAM, c)));
    }
}
