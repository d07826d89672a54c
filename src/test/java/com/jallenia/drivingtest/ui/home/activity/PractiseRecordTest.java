/*
 * Checks the practice-record screen against the local server that AppDriver starts once for the
 * class. The first test gives a new tourist two answers and one exam grade on the server, then
 * opens the records screen as the subject-one page does and reads the answer counts and the exam
 * tab's text. The second test stores a truck car type and a membership, waits for the practice
 * page to load its selected set, and checks which bank the VIP practice entry asks for. That test
 * puts the car type and the empty member list back at its end.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.MemberInfo;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.fragment.PractiseFragment;
import com.obsadex.drivingtest.databinding.ActivityPractiseRecordBinding;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSettings;

/** Practice records: the practice page counts what the server kept of the answers, the exam page lists the grades. */
@RunWith(RobolectricTestRunner.class)
public class PractiseRecordTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class, so both tests share one server.
        AppDriver.startServer();
    }

    @Test
    public void practicePageCountsAnswersAndExamPageListsGrades() throws Exception {
        AppDriver.newTourist();
        // One right and one wrong answer: the practice page should then show 2 answered, 1 correct
        // and 1 wrong.
        AppDriver.post("exam/answer", "qid=1001&isTrue=1");
        AppDriver.post("exam/answer", "qid=1002&isTrue=0");
        // usingTime is in seconds: 754 = 12 × 60 + 34, which the exam tab shows as 12分34秒. passNum
        // 95 is shown as 95分.
        AppDriver.post("exam/examination", "subject=1&categoryId=3&passNum=95&usingTime=754");
        // as the subject-one page's record entry starts it
        PractiseRecordActivity.Companion.startActivity(AppDriver.caller(), StageEnum.STAGE1, "1", List.of(1001, 1002));
        Activity records = AppDriver.follow();
        // Gives the screen's server calls time to finish and its views time to bind before the
        // counts are read.
        AppDriver.pump(1500);
        assertEquals("2", AppDriver.text(records, "tv_answer_num"));
        assertEquals("1", AppDriver.text(records, "tv_correct_num"));
        assertEquals("1", AppDriver.text(records, "tv_error_num"));

        ActivityPractiseRecordBinding binding = AppDriver.binding(records);
        // The exam tab's text is read from the pager's views only after a second pump, because
        // switching tabs loads the grades.
        binding.stvTabExam.performClick(); // the exam tab
        AppDriver.pump(1500);
        String exam = AppDriver.texts(binding.vpRecord);
        assertTrue(exam, exam.contains("95分"));
        assertTrue(exam, exam.contains("12分34秒"));
    }

    @Test
    public void vipPracticeOfATruckUserOpensTheTruckSet() throws Exception {
        UserSettings.INSTANCE.saveCarType(CarTypeEnum.GOODS_TRAIN); // chosen on another screen
        UserSettings.INSTANCE.setVipInfoList(List.of(new MemberInfo(1, 0, null))); // the test's own call to the store
        PractiseRecordActivity.Companion.startActivity(AppDriver.caller(), StageEnum.STAGE1, "1", List.of(1001, 1002));
        Activity records = AppDriver.follow();
        PractiseFragment practice = AppDriver.fragment(records, PractiseFragment.class);
        // The VIP entry is clicked only once the practice fragment's view model holds a non-empty
        // secondary qid list.
        AppDriver.pumpUntil("the selected set is loaded", () -> !practice.getMViewModel().getSecondaryQids().isEmpty());
        AppDriver.click(records, "vip_practise_entry");
        assertEquals("the truck's selected set", "2_0_1_5", AppDriver.nextIntent().getStringExtra("bankId"));
        // Restores the default car type and an empty member list, which the first assertion and
        // other screens read from the same store.
        UserSettings.INSTANCE.saveCarType(CarTypeEnum.TROLLEY);
        UserSettings.INSTANCE.setVipInfoList(List.of());
    }
}
