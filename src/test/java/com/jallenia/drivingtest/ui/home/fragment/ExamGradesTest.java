/*
 * Hands in two subject-1 mock exams through the repository, opens the subject-1 practice records,
 * switches to the exam tab, ticks the filter and checks the scores the adapter then holds. The
 * hand-ins run first, each blocking until it completes, so both records exist before the screen is
 * opened.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.ApiRepository;
import com.jallenia.drivingtest.repository.bean.GradeDetails;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.activity.PractiseRecordActivity;
import com.jallenia.drivingtest.ui.mine.adapter.TranscriptsAdapter;
import com.obsadex.drivingtest.R;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The exam records' high-score filter (只看本科) keeps the passes, a 90-point pass among them. */
@RunWith(RobolectricTestRunner.class)
public class ExamGradesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void aNinetyPointPassStaysUnderTheFilter() throws Exception {
        ApiRepository repository = new ApiRepository();
        for (int score : new int[] {88, 90}) { // two subject-1 mock exams of the small car (category 3) handed in
            // runBlocking passes the continuation done into the suspend call from Java and waits
            // for it. The pass flag is 1 only when the score is at least 90, so 88 goes in as a
            // fail and 90 as a pass.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.examExamination(3, 1, 600L, score, score >= 90 ? 1 : 0, done));
        }
        PractiseRecordActivity.Companion.startActivity(AppDriver.start(AppCompatActivity.class), StageEnum.STAGE1, "", List.of());
        Activity records = AppDriver.follow();
        AppDriver.click(records, "stv_tab_exam");
        AppDriver.pump(1000);
        // If several ExamFragments are attached, the last one wins; if there are none, exam stays
        // null and the click below fails.
        View exam = null;
        for (Fragment page : ((FragmentActivity) records).getSupportFragmentManager().getFragments()) {
            if (page instanceof ExamFragment) exam = page.requireView();
        }
        AppDriver.click(exam, "check_box_label");
        AppDriver.pump(1000);
        List<Integer> shown = ((TranscriptsAdapter) ((RecyclerView) exam.findViewById(R.id.recycler_view)).getAdapter())
                .getData().stream().map(GradeDetails::getScore).collect(Collectors.toList());
        // The list is printed on failure. 90 must remain and nothing under 90 may appear, so the
        // 88 is filtered out while the boundary score of 90 is kept.
        assertTrue(shown.toString(), shown.contains(90) && shown.stream().allMatch(score -> score >= 90));
    }
}
