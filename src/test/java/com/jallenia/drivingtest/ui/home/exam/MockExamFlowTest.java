package com.jallenia.drivingtest.ui.home.exam;

import static com.jallenia.drivingtest.repository.ApiRepositoryTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity;
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity;
import com.jallenia.drivingtest.ui.home.activity.MockExamScroesActivity;
import com.obsadex.drivingtest.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.QuestionRepository;

/** A subject-1 mock exam: start it, answer one question right and one wrong, hand it in. */
@RunWith(RobolectricTestRunner.class)
public class MockExamFlowTest {
    /**
     * The same key is cleared before every exam and read back after the retake.
     */
    private static final String EXAM = "3_0_1_3"; // subject one's mock exam, small car

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Subject one's mock exam, started from its page as 开始考试 does. */
    private static AnswerActivity startExam() throws Exception {
        // The database outlives each test: an exam an earlier test left in progress would open the resume dialog instead.
        run(c -> QuestionRepository.INSTANCE.clearAnswers(EXAM, c));
        // Answers, saved time and saved page are all cleared for EXAM, so no earlier run is left
        // to resume.
        run(c -> QuestionRepository.INSTANCE.clearExamTime(EXAM, c));
        run(c -> QuestionRepository.INSTANCE.clearProgress(EXAM, c));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MockExamActivity.class)
                .putExtra("INTENT_KEY_STAGE_ENUM", StageEnum.STAGE1);
        // setup() takes the activity through create, start and resume, so its view model starts
        // drawing the questions.
        MockExamActivity mock = Robolectric.buildActivity(MockExamActivity.class, start).setup().get();
        // 开始考试 does nothing until the question set has loaded
        AppDriver.pumpUntil("the questions are drawn", () -> MockExamActivity.viewModelOf(mock).getQuestionsLiveData().getValue() instanceof List<?> list && !list.isEmpty());
        MockExamActivity.bindingOf(mock).startExam.performClick();
        // peek leaves the intent queued, so getNextStartedActivity below takes that same one.
        AppDriver.pumpUntil("the exam starts", () -> shadowOf(mock).peekNextStartedActivity() != null);
        Intent next = shadowOf(mock).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ExamTypeEnum.KAO_SHI, next.getSerializableExtra("EXAM_TYPE"));
        // The answer screen is built from the exact intent the mock page sent, so the extras
        // checked above are the ones it runs with.
        return Robolectric.buildActivity(AnswerActivity.class, next).setup().get();
    }

    private static String count(AnswerActivity exam, int id) {
        return text(exam.findViewById(id));
    }

    /** 交卷: the result dialog, once it shows (a wrong answer may have opened another dialog before). */
    private static Dialog handIn(AnswerActivity exam) throws Exception {
        // with no time used the exam refuses the hand-in (请前往做题)
        AppDriver.pumpUntil("the clock runs", () -> !"倒计时45:00".equals(text(exam.findViewById(R.id.tv_countdown))));
        exam.findViewById(R.id.tv_submit).performClick();
        // Waiting for any dialog could stop at the other one; only the result dialog has
        // first_text.
        AppDriver.pumpUntil("the result shows", () -> AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.first_text) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void oneRightOneWrongGivesCountsAndScore() throws Exception {
        AnswerActivity exam = startExam();
        AppDriver.answer(exam, true);
        ViewPager2 pages = exam.findViewById(R.id.view_pager2);
        // Nothing moves the pager here, so reaching item 1 shows the exam advancing by itself
        // after a right answer.
        AppDriver.pumpUntil("the exam moves on to the next question by itself", () -> pages.getCurrentItem() == 1);
        AppDriver.answer(exam, false);
        AppDriver.pumpUntil("the wrong answer is counted", () -> "1".equals(count(exam, R.id.tv_wrong_count)));
        assertEquals("1", count(exam, R.id.tv_correct_count));

        Dialog result = handIn(exam);
        assertEquals("2", text(result.findViewById(R.id.first_text)));   // answered
        // 100 questions minus the 2 answered leaves 98.
        assertEquals("98", text(result.findViewById(R.id.second_text))); // unanswered of 100
        assertEquals("1", text(result.findViewById(R.id.third_text)));   // score: 1 right at 1 point
        assertEquals("考试不合格", text(result.findViewById(R.id.tv_title)));

        result.findViewById(R.id.left_button).performClick(); // hand in: the grade goes to the server
        AppDriver.pumpUntil("the score screen opens", () -> shadowOf(exam).peekNextStartedActivity() != null);
        assertEquals(MockExamScroesActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
        // Handing in also closes the answer screen.
        assertTrue(exam.isFinishing());
    }

    @Test
    public void retakeStartsAtTheFullTime() throws Exception {
        AnswerActivity exam = startExam();
        AppDriver.answer(exam, true);
        AppDriver.pumpUntil("the answer is counted", () -> "1".equals(count(exam, R.id.tv_correct_count)));
        handIn(exam).findViewById(R.id.bt_commit).performClick(); // 重新考试
        // Runs the queued main-thread work so the reset countdown is on screen before it is read,
        // and before the later pumps let it tick.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("倒计时45:00", text(exam.findViewById(R.id.tv_countdown)));
        // the retake clears the answers, the saved time and the page before it counts again: it is over when the count is back to 0
        AppDriver.pumpUntil("the retake clears the exam", () -> "0".equals(count(exam, R.id.tv_correct_count)));
        // The saved time is gone, not merely reset.
        assertNull(run(c -> QuestionRepository.INSTANCE.getExamTime(EXAM, c)));
    }
}
