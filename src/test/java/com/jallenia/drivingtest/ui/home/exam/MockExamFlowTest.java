package com.jallenia.drivingtest.ui.home.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

/** A subject-1 mock exam: start it, answer one question right and one wrong, hand it in. */
@RunWith(RobolectricTestRunner.class)
public class MockExamFlowTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Subject one's mock exam, started from its page as 开始考试 does. */
    private static AnswerActivity startExam() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MockExamActivity.class)
                .putExtra("INTENT_KEY_STAGE_ENUM", StageEnum.STAGE1);
        MockExamActivity mock = Robolectric.buildActivity(MockExamActivity.class, start).setup().get();
        AppDriver.pump(1500);
        MockExamActivity.bindingOf(mock).startExam.performClick();
        AppDriver.pump(1000);
        Intent next = shadowOf(mock).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ExamTypeEnum.KAO_SHI, next.getSerializableExtra("EXAM_TYPE"));

        AnswerActivity exam = Robolectric.buildActivity(AnswerActivity.class, next).setup().get();
        AppDriver.pump(2000);
        return exam;
    }

    @Test
    public void oneRightOneWrongGivesCountsAndScore() throws Exception {
        AnswerActivity exam = startExam();
        AppDriver.answer(exam, true);
        AppDriver.pump(1500); // the exam moves on to the next question by itself
        AppDriver.answer(exam, false);
        AppDriver.pump(1500);
        assertEquals("1", text(exam.findViewById(R.id.tv_correct_count)));
        assertEquals("1", text(exam.findViewById(R.id.tv_wrong_count)));

        exam.findViewById(R.id.tv_submit).performClick();
        AppDriver.pump(1000);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("2", text(result.findViewById(R.id.first_text)));   // answered
        assertEquals("98", text(result.findViewById(R.id.second_text))); // unanswered of 100
        assertEquals("1", text(result.findViewById(R.id.third_text)));   // score: 1 right at 1 point
        assertEquals("考试不合格", text(result.findViewById(R.id.tv_title)));

        result.findViewById(R.id.left_button).performClick(); // hand in: the grade goes to the server
        AppDriver.pump(1500);
        assertEquals(MockExamScroesActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exam.isFinishing());
    }

    @Test
    public void retakeStartsAtTheFullTime() throws Exception {
        AnswerActivity exam = startExam();
        AppDriver.answer(exam, true);
        AppDriver.pump(1500);
        exam.findViewById(R.id.tv_submit).performClick();
        AppDriver.pump(1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_commit).performClick(); // 重新考试
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("倒计时45:00", text(exam.findViewById(R.id.tv_countdown)));
    }
}
