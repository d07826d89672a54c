/*
 * Checks the three-forces exam against the local server. The three-forces screen loads its
 * questions, and its exam or retest screen shows one question page at a time. answerRight finds
 * the resumed question fragment, taps the option whose number matches the question's right key,
 * and confirms. The first test checks the 20-question progress and that the countdown stops after
 * a hand-in that was once continued. The second retests two questions twice and checks the failing
 * grade for a short retest answered all right.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.db.table.QuestionBankEntity;
import com.jallenia.drivingtest.repository.bean.AnswerBean;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.fragment.SanLiKaoShiAnswerFragment;
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerFragmentViewModel;
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity;
import com.jallenia.drivingtest.ui.mine.viewmodel.ThreeForcesViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three-forces exam (三力测试): 20 questions, pass at 90 points, one countdown at a time. */
@RunWith(RobolectricTestRunner.class)
public class ThreeForcesExamTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /** The three-forces screen, with the server's questions loaded. */
    private static ThreeForcesTestActivity threeForces() throws Exception {
        // The pump lets the screen load its questions from the server before callers read its view
        // model or tap its buttons.
        ThreeForcesTestActivity screen = AppDriver.start(ThreeForcesTestActivity.class);
        AppDriver.pump(1000);
        return screen;
    }

    /** Taps the right option of the question shown, then 确定. */
    private static void answerRight(SanLiKaoShiAnswerActivity exam) throws Exception {
        for (Fragment page : exam.getSupportFragmentManager().getFragments()) {
            // Other pages may sit in the fragment manager, but only the resumed one is the
            // question on screen.
            if (!(page instanceof SanLiKaoShiAnswerFragment) || !page.isResumed()) continue;
            // The right answer comes from the fragment's own view model, so the test does not
            // depend on the order in which the server sends the options.
            QuestionBankEntity q = new ViewModelProvider(page).get(AnswerFragmentViewModel.class).getQuestionLiveData().getValue();
            RecyclerView options = page.requireView().findViewById(com.obsadex.drivingtest.R.id.recycle_view);
            List<AnswerBean> list = ((BaseQuickAdapter<AnswerBean, ?>) options.getAdapter()).getData();
            for (int i = 0; i < list.size(); i++) {
                // Option numbers are compared as strings with right_key. Each option whose number
                // matches is tapped.
                if (String.valueOf(list.get(i).getAnswerNumber()).equals(q.right_key)) options.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
            AppDriver.click(page.requireView(), "tv_sure");
            // The 1300 ms pump lets the exam record the answer and move on before the next call
            // looks for the resumed page.
            AppDriver.pump(1300);
            return;
        }
        // Reached only if no resumed question fragment was found.
        throw new AssertionError("no question on screen");
    }

    /** The retest of these questions, as 练习 on the results page starts it. */
    private static SanLiKaoShiAnswerActivity retest(ArrayList<Integer> ids) throws Exception {
        // A freshly started three-forces screen acts as the caller, as on the results page. The
        // bank id and the question ids decide what is retested.
        SanLiKaoShiAnswerActivity.companion.startActivity(AppDriver.start(ThreeForcesTestActivity.class), ExamTypeEnum.SAN_LI_KAO_SHI, "9_9_9_9_1", ids, StageEnum.STAGE1);
        SanLiKaoShiAnswerActivity retest = (SanLiKaoShiAnswerActivity) AppDriver.follow();
        AppDriver.pump(1000);
        return retest;
    }

    @Test
    public void twentyQuestionsAndOneCountdownAfterContinue() throws Exception {
        AppDriver.click(threeForces(), "tv_exam");
        SanLiKaoShiAnswerActivity exam = (SanLiKaoShiAnswerActivity) AppDriver.follow();
        AppDriver.pump(1000);
        assertTrue(AppDriver.text(exam, "tv_progress").endsWith("/20"));

        // The first 交卷 opens the confirm dialog, and bt_commit on it continues the exam.
        AppDriver.click(exam, "tv_submit"); // 交卷, then 继续
        AppDriver.pump(300);
        AppDriver.click(AppDriver.dialog(), "bt_commit");
        AppDriver.pump(1000);
        AppDriver.click(exam, "tv_submit"); // 交卷 again: the time stops at what the dialog shows
        AppDriver.pump(300);
        // The countdown after the second 交卷 is read once, then again 1.5 s later. Equal texts mean
        // no countdown is still ticking.
        String shown = AppDriver.text(exam, "tv_countdown");
        AppDriver.pump(1500);
        assertEquals(shown, AppDriver.text(exam, "tv_countdown"));
    }

    @Test
    public void allRightOnAShortRetestIsNoPass() throws Exception {
        ArrayList<Integer> wrongOnes = new ArrayList<>(); // 练习 on the results page retests the wrong ones
        // The first two questions the screen loaded stand in for the wrong ones that the results
        // page would pass on.
        for (QuestionBankEntity q : new ViewModelProvider(threeForces()).get(ThreeForcesViewModel.class).getContentLiveData().getValue().subList(0, 2)) {
            wrongOnes.add(q.getQid());
        }
        // Answering the first question moves the retest on to 2/2, where it is left unfinished.
        answerRight(retest(wrongOnes)); // left at 2/2: the next retest starts anew
        SanLiKaoShiAnswerActivity retest = retest(wrongOnes);
        // The new retest starts again at its first question, not at the 2/2 where the last one
        // stopped.
        assertEquals("1/2", AppDriver.text(retest, "tv_progress"));
        answerRight(retest);
        answerRight(retest);
        // Two right answers out of two give 10 points, below the 90 needed, so the dialog reports
        // a fail.
        assertEquals("10", AppDriver.text(AppDriver.dialog(), "third_text"));
        assertEquals("考试不合格", AppDriver.text(AppDriver.dialog(), "hint_text")); // as the results page: 10 points < 90
    }
}
