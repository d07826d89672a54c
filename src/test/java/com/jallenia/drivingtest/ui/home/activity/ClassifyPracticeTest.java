/*
 * Opens the classified-practice screen for stage one, checks its title and chapter count, and
 * reads the number shown for the new-rule group. It then taps that group and checks that the
 * practice screen's counter ends in the same number, so the label and the practice agree.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.obsadex.drivingtest.databinding.ActivityClassifyTestBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Classified practice: a group's count is what its practice then holds. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyPracticeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void newRuleGroupOpensItsQuestions() throws Exception {
        ClassifyTestActivity.startActivity(AppDriver.caller(), StageEnum.STAGE1); // as the home page's 成绩 entry does
        // follow returns the activity that the startActivity call asked for, and the pump lets its
        // counts load.
        Activity classify = AppDriver.follow();
        AppDriver.pump(1500);
        ActivityClassifyTestBinding binding = AppDriver.binding(classify);
        assertEquals("分类练习(科一)", binding.includeTitle.tvTitle.getText().toString());
        assertEquals("共5章", binding.tvChapterCount.getText().toString());
        // Only the digits of the label are kept, so a label such as "(12)" becomes "12" for the
        // comparison below.
        String count = binding.tvNewRuleCount.getText().toString().replaceAll("\\D", "");

        binding.layoutNewRule.performClick();
        AppDriver.pump(1000);
        Activity practice = AppDriver.follow();
        AppDriver.pump(1500);
        // tv_menu shows position/total, so a fresh practice of the group should read 1 over the
        // group's count.
        assertEquals("1/" + count, AppDriver.text(practice, "tv_menu"));
    }
}
