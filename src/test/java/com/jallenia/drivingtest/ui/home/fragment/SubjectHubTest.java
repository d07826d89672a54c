package com.jallenia.drivingtest.ui.home.fragment;

import static com.jallenia.drivingtest.repository.ApiRepositoryTest.run;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.db.table.UserQuestionBankEntity;
import com.jallenia.drivingtest.repository.ApiRepository;
import com.jallenia.drivingtest.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.QuestionRepository;

/** The subject one and four pages of the home tab: progress through the whole set and the mock exam pass rate. */
@RunWith(RobolectricTestRunner.class)
public class SubjectHubTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Searches the child fragments of every top tab, because the subject pages sit one level below
     * the activity's own fragments.
     */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) return page.requireView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void pagesShowProgressAndPassRate() throws Exception {
        AppDriver.newTourist();
        ApiRepository server = new ApiRepository();
        // local answers, as the answer screen stores them (small car: category 3): two of subject one's whole set, none of four's
        run(c -> QuestionRepository.INSTANCE.clearAnswers("1_0_1_3", c));
        run(c -> QuestionRepository.INSTANCE.clearAnswers("1_0_4_3", c));
        // Progress counts both rows, 2 of subject one's 100, although their last field differs (0
        // and 1).
        run(c -> QuestionRepository.INSTANCE.insert(new UserQuestionBankEntity("1_0_1_3", 1001, 3, 1, 0), c));
        run(c -> QuestionRepository.INSTANCE.insert(new UserQuestionBankEntity("1_0_1_3", 1003, 3, 1, 1), c));
        // handed-in mock exams: subject one passed once, subject four passed once and failed once
        run(c -> server.examExamination(3, 1, 600, 95, 1, c));
        run(c -> server.examExamination(3, 4, 600, 45, 1, c));
        run(c -> server.examExamination(3, 4, 600, 20, 0, c));

        MainActivity main = AppDriver.startMain().get();
        View one = page(main, SubjectOneFragment.class);
        assertEquals("2/100", AppDriver.text(one, "tv_progress"));
        assertEquals("及格100.0%", AppDriver.text(one, "tv_pass_rate"));
        ((TabLayout) AppDriver.find(one.getRootView(), "tab_layout")).getTabAt(3).view.performClick(); // 科目四
        // Lets subject four's page load before it is read.
        AppDriver.pump(1000);
        View four = page(main, SubjectFourFragment.class);
        assertEquals("0/50", AppDriver.text(four, "tv_progress"));
        assertEquals("及格50.0%", AppDriver.text(four, "tv_pass_rate"));
    }
}
