/*
 * Checks practice in order, which is opened from the subject-one progress bar on the main screen.
 * The test clears the stored answers and progress for bank 1_0_1_3 so that it starts at 0 of 100.
 * It answers one question, comes back, checks that the counts moved to 1 and 99, and then checks
 * that practice reopens on the second question.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static com.jallenia.drivingtest.repository.ApiRepositoryTest.run;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.ui.main.MainActivity;
import com.obsadex.drivingtest.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.QuestionRepository;

/** Practice in order from the subject one page: the counts follow the answers, and practice goes on where it was left. */
@RunWith(RobolectricTestRunner.class)
public class SequentialExerciseTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void practiceGoesOnWhereItWasLeft() throws Exception {
        AppDriver.newTourist();
        // Clearing both answers and progress makes the first counts 0 and 100 whatever an earlier
        // run left in the database.
        run(c -> QuestionRepository.INSTANCE.clearAnswers("1_0_1_3", c));
        run(c -> QuestionRepository.INSTANCE.clearProgress("1_0_1_3", c));
        MainActivity main = AppDriver.startMain().get();
        AppDriver.click(main.getWindow().getDecorView(), "progress_bar_state"); // subject one's progress
        // Robolectric only records the Intent that the click started, so the test builds the
        // activity from that Intent itself.
        ActivityController<SequentialExerciseActivity> order = Robolectric.buildActivity(SequentialExerciseActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        AppDriver.pump(1000);
        View screen = order.get().getWindow().getDecorView();
        assertEquals("已答 0", AppDriver.text(screen, "tv_answered_count"));
        assertEquals("未答 100", AppDriver.text(screen, "tv_unanswered_count"));

        AppDriver.click(screen, "btn_sequential_practice");
        AnswerActivity practice = (AnswerActivity) AppDriver.follow();
        AppDriver.pump(1000);
        AppDriver.answer(practice, true);
        // After a right answer the practice screen moves on by itself, which leaves the pager at
        // the second question when the test goes back.
        AppDriver.pump(1000); // a right answer moves on to the next question
        practice.onBackPressed();
        // Pausing and resuming the order screen makes it show its counts again, now with one
        // answer stored.
        order.pause().resume();
        AppDriver.pump(1000);
        assertEquals("已答 1", AppDriver.text(screen, "tv_answered_count"));
        assertEquals("未答 99", AppDriver.text(screen, "tv_unanswered_count"));

        AppDriver.click(screen, "btn_sequential_practice");
        practice = (AnswerActivity) AppDriver.follow();
        AppDriver.pump(1000);
        // Pager item 1 is the second question, the one left open. The menu shows it 1-based as
        // 2/100.
        assertEquals(1, ((ViewPager2) practice.findViewById(R.id.view_pager2)).getCurrentItem());
        assertEquals("2/100", AppDriver.text(practice, "tv_menu"));
    }
}
