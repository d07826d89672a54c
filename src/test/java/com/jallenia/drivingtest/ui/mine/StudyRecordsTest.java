/*
 * Before each test, seeds a subject-one record for a fresh phone user by calling ApiRepository
 * directly. It fetches question ids, posts three answers and two exams, and only then opens the
 * mine tab, so the tab's first load already includes the record. Each test then reads the figures
 * the mine tab, the transcript and the answer-info screen derive from that record.
 */
package com.jallenia.drivingtest.ui.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.jallenia.base.net.Result;
import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.ApiRepository;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.IdsResult;
import com.jallenia.drivingtest.ui.mine.activity.AnswerInfoActivity;
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity;
import com.obsadex.drivingtest.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab's rates, the transcript and the answer info, each reached by tapping through from the
 * mine tab, after a subject-1 record the app sends as it does after answering and handing in exams:
 * two answers right, one wrong, a passed exam (95) and a failed one (50), the failed one last.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyRecordsTest {
    /**
     * Static and incremented once per test, so each test logs in with a new number from
     * 13800000100 up and sees only its own record.
     */
    private static long phone = 13800000100L;
    private Activity main;

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void recordAndOpenMineTab() throws Exception {
        AppDriver.loginByPhone(String.valueOf(phone++));
        ApiRepository repo = new ApiRepository();
        int car = CarTypeEnum.TROLLEY.getCategoryId();
        // await hands the callback c to the repository call and yields its success result. The
        // question list supplies the qids answered below.
        Result.Success<IdsResult> ids = AppDriver.await(c -> repo.getQuestionIds(1, 0, 1, car, c));
        for (int i = 0; i < 3; i++) {
            // isTrue is 1 for i = 0 and i = 2 and 0 for i = 1, giving two right answers and one
            // wrong.
            int qid = ids.getData().getList().get(i).getQid(), isTrue = i == 1 ? 0 : 1; // the second one wrong
            AppDriver.await(c -> repo.examAnswer(qid, isTrue, "", c));
        }
        // The last three arguments read as duration in seconds, score and pass flag. This exam
        // takes 600 s, scores 95 and is flagged passed.
        AppDriver.await(c -> repo.examExamination(car, 1, 600, 95, 1, c));
        // 1250 s and 50 marked failed, posted last so it is the latest exam.
        AppDriver.await(c -> repo.examExamination(car, 1, 1250, 50, 0, c));
        main = AppDriver.mainTab("我的");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheStageRates() throws Exception {
        // 2 right of 3 answers gives 66.7%, and 1 passed of 2 exams gives 50.0%, both to one
        // decimal.
        assertEquals("66.7%", AppDriver.text(main, "tv_rate"));
        assertEquals("50.0%", AppDriver.text(main, "tv_exam_pass_rate"));
        AppDriver.click(main, "stage4_tab");
        AppDriver.pump(500);
        // The stage tab has no answers recorded, so its rate falls to 0.0% after the switch is
        // pumped.
        assertEquals("0.0%", AppDriver.text(main, "tv_rate"));
    }

    @Test
    public void transcriptListsTheGradesLatestFirst() throws Exception {
        AppDriver.click(main, "成绩单");
        Activity transcripts = AppDriver.follow();
        AppDriver.pump(1500);
        assertEquals(TranscriptsActivity.class, transcripts.getClass());
        // The latest score, 50, is shown without a unit, while the best, 95, carries 分.
        assertEquals("50", text(transcripts, R.id.tv_score));
        assertEquals("95分", text(transcripts, R.id.tv_max_score));
        RecyclerView list = transcripts.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 is the latest exam: its 1250 seconds show as 20 minutes 50 seconds.
        assertEquals("20分50秒", AppDriver.text(list.findViewHolderForAdapterPosition(0).itemView, "time_text"));
    }

    @Test
    public void transcriptChartPlotsTheLatestGradesInListOrder() throws Exception {
        ApiRepository repo = new ApiRepository();
        int car = CarTypeEnum.TROLLEY.getCategoryId();
        // Scores 60 to 65 add six failed exams of 600 s on top of the two from setup.
        for (int score = 60; score <= 65; score++) { // eight grades in all, more than the chart's seven
            int passNum = score;
            AppDriver.await(c -> repo.examExamination(car, 1, 600, passNum, 0, c));
        }
        AppDriver.click(main, "成绩单");
        LineChart chart = AppDriver.follow().findViewById(R.id.chart);
        // The chart is filled asynchronously, so the test polls until a second data set, the
        // grades, exists.
        AppDriver.pumpUntil("the grades are plotted", () -> chart.getData() != null && chart.getData().getDataSetCount() > 1);
        List<Float> plotted = new ArrayList<>();
        for (Entry e : chart.getData().getDataSets().get(1).getEntries()) plotted.add(e.getY()); // after the fixed line at 90
        // Seven points, latest first: 65 down to 60, then 50. The oldest grade, 95, falls outside
        // the seven.
        assertEquals(List.of(65f, 64f, 63f, 62f, 61f, 60f, 50f), plotted);
    }

    @Test
    public void answerInfoCountsAnswersMistakesAndExams() throws Exception {
        AppDriver.click(main, "答题信息");
        Activity info = AppDriver.follow();
        AppDriver.pump(1500);
        assertEquals(AnswerInfoActivity.class, info.getClass());
        assertEquals("3", text(info, R.id.tv_answer_num));
        // 2 of 3 right shows as 66, so this screen truncates the rate where the mine tab rounds it
        // to 66.7%.
        assertEquals("66", text(info, R.id.tv_rate));
        assertEquals("1", text(info, R.id.tv_error_answer_num));
        assertEquals("2", text(info, R.id.tv_exam_num));
        // Of the two exams only the one sent with flag 1 counts as passed.
        assertEquals("1", text(info, R.id.tv_pass_exam_num));
        assertEquals("全国小车题库", text(info, R.id.tv_question_bank));
    }
}
