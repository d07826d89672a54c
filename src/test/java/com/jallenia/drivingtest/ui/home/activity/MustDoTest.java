/*
 * Opens the pre-exam papers screen for stage one through mustDo. The first test checks that
 * tapping a paper shows the VIP dialog instead of a paper until a membership list is set, and then
 * opens the paper. The second test checks the plan dialog: none of its plans has "科二" in the
 * title, picking a plan changes the price, and buying needs a login first. It also checks that an
 * order placed after login closes the dialog without granting membership.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.MemberInfo;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.repository.bean.VipComboModel;
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter;
import com.jallenia.drivingtest.ui.home.viewmodel.MustDoViewModel;
import com.jallenia.drivingtest.ui.login.activity.LoginActivity;
import com.obsadex.drivingtest.databinding.ActivityMustDoBinding;
import com.obsadex.drivingtest.databinding.DialogOpenVipBinding;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSettings;

/** The pre-exam papers: a non-member is offered the plans instead, a member practises the paper; ordering a plan stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MustDoTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Starts the screen as an outside caller would and returns it once its content has had time to
     * load.
     */
    private static Activity mustDo() throws Exception {
        MustDoActivity.startActivity(AppDriver.caller(), StageEnum.STAGE1); // as the home page's 臻选题 entry does
        Activity mustDo = AppDriver.follow();
        AppDriver.pump(1500);
        return mustDo;
    }

    @Test
    public void papersAreForMembersOnly() throws Exception {
        Activity mustDo = mustDo();
        ActivityMustDoBinding binding = AppDriver.binding(mustDo);
        assertEquals("科一考前秘卷", binding.titleBar.tvTitle.getText().toString());
        binding.ivSecond.performClick();
        // No activity is requested for a non-member; the VIP dialog opens instead and is closed
        // before the next step.
        assertNull("no paper for a non-member", AppDriver.nextStarted());
        DialogOpenVipBinding offer = AppDriver.binding(AppDriver.dialog());
        offer.closeIcon.performClick();

        // Setting a one-entry membership list is enough for the same tap to open the paper, here
        // with 25 questions.
        UserSettings.INSTANCE.setVipInfoList(List.of(new MemberInfo(1, 0, null))); // the test's own call to the store
        binding.ivSecond.performClick();
        Activity paper = AppDriver.follow();
        AppDriver.pump(1500);
        assertEquals("1/25", AppDriver.text(paper, "tv_menu"));
    }

    @Test
    public void openVipDialogOrdersAPlanThatStaysUnpaid() throws Exception {
        Activity mustDo = mustDo();
        ActivityMustDoBinding binding = AppDriver.binding(mustDo);
        binding.actionButton.performClick();
        DialogOpenVipBinding offer = AppDriver.binding(AppDriver.dialog());
        RecyclerView plans = offer.benefitsRecycler;
        // Every plan the dialog's adapter holds is checked, not only the rows laid out on screen.
        for (VipComboModel plan : ((DialogVipAdapter) plans.getAdapter()).getData()) assertFalse(plan.getTitle().contains("科二"));
        String first = offer.priceText.getText().toString();
        // Picking the last row must change the price text from the first plan's price.
        AppDriver.clickRow(plans, plans.getAdapter().getItemCount() - 1);
        assertFalse(first.equals(offer.priceText.getText().toString()));

        offer.vipPanel.performClick();
        // Without a mobile saved, buying sends the user to LoginActivity instead of placing an
        // order.
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted());
        UserSettings.INSTANCE.saveMobile("13800000000"); // logged in
        offer.vipPanel.performClick();
        AppDriver.pump(1500);
        // The provider returns the screen's existing MustDoViewModel, so the live value read here
        // is the one the purchase set.
        MustDoViewModel model = new ViewModelProvider((FragmentActivity) mustDo).get(MustDoViewModel.class);
        assertNotNull("the server placed the order", model.getWechatPayResultLive().getValue());
        assertNull("the dialog closed", AppDriver.dialog());
        // An order that has not been paid grants no stage-one membership.
        assertFalse(UserSettings.INSTANCE.isMember(StageEnum.STAGE1));
    }
}
