/*
 * Checks the VIP programme's subject-one page against the local server. The page sizes its
 * progress bar from the server's selected set. A non-member's tap on practice sends the VIP offer
 * for stage one, and after a membership is stored, the same tap opens practice on the set's first
 * question.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.MemberInfo;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.fragment.VipProgrammeSbjOneFragment;
import com.jallenia.drivingtest.ui.mine.activity.VipActivity;
import com.obsadex.drivingtest.databinding.FragmentVipProgramme1Binding;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSettings;

/** The VIP programme's subject-one page: its plan comes from the server, its practice is for members only. */
@RunWith(RobolectricTestRunner.class)
public class VipProgrammeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void practiceIsForMembersOnly() throws Exception {
        VipProgrammeActivity.startActivity(AppDriver.caller(), true); // as the home page's 记录 entry does for a non-member
        Activity programme = AppDriver.follow();
        AppDriver.pump(1500);
        FragmentVipProgramme1Binding page = DataBindingUtil.getBinding(AppDriver.fragment(programme, VipProgrammeSbjOneFragment.class).requireView());
        // The progress bar's maximum is the size of the selected set: 50 questions.
        assertEquals("the selected set's size", 50, page.progressChoice.getMax());

        page.btnPractice.performClick();
        Intent offer = AppDriver.nextIntent();
        assertEquals(VipActivity.class.getName(), offer.getComponent().getClassName());
        // The offer carries the stage, so the VIP screen knows which subject is being bought.
        assertEquals(StageEnum.STAGE1, offer.getSerializableExtra("STAGE_ENUM"));

        // Storing a member entry is enough for the same button to open practice instead of the
        // offer.
        UserSettings.INSTANCE.setVipInfoList(List.of(new MemberInfo(1, 0, null))); // the test's own call to the store
        page.btnPractice.performClick();
        Activity practice = AppDriver.follow();
        AppDriver.pump(1500);
        // Practice opens on question 1 of the set's 50.
        assertEquals("1/50", AppDriver.text(practice, "tv_menu"));
    }
}
