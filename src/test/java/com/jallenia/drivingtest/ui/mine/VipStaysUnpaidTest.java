/*
 * Checks that buying a membership plan on VipActivity grants no membership. The test opens the
 * screen for STAGE1 and waits for the plan list from the server that AppDriver starts. It selects
 * the second plan, places one order with must_zfb_any and one with must_wx_any, then pauses and
 * resumes the activity. The last assertions read the process-wide UserSettings.INSTANCE, so they
 * only mean something once the resume has run and the pump after it has passed.
 */
package com.jallenia.drivingtest.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.mine.activity.VipActivity;
import com.jallenia.drivingtest.ui.mine.adapter.VipAdapter;
import com.jallenia.drivingtest.ui.mine.viewmodel.VipActivityViewModel;
import com.obsadex.drivingtest.R;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserSettings;

/** Buying a plan only places an order: the stand-in never pays, so no membership is granted. */
@RunWith(RobolectricTestRunner.class)
public class VipStaysUnpaidTest {

    /**
     * Runs once before the class's tests; the plan list and the order result checked below are
     * expected from this server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void choosingAPlanAndBuyingLeavesNoMembership() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipActivity.class).putExtra("STAGE_ENUM", StageEnum.STAGE1);
        // setup() takes the activity through create, start and resume; the plan list is read only
        // after the 1500 ms pump that follows.
        ActivityController<VipActivity> controller = Robolectric.buildActivity(VipActivity.class, intent).setup();
        VipActivity vip = controller.get();
        AppDriver.pump(1500);
        RecyclerView plans = vip.findViewById(R.id.recycler_view);
        VipAdapter adapter = (VipAdapter) plans.getAdapter();
        // At least two plans are needed because position 1 is clicked next; with fewer,
        // findViewHolderForAdapterPosition(1) returns null and the click throws.
        assertTrue("the server's plans are listed", adapter.getData().size() >= 2);
        plans.scrollToPosition(1); // the second plan's card, below the first
        AppDriver.pump(300);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view,
        // which is why the scroll and the pump come first.
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The adapter's own selected index is checked, not just the view, so the click must have
        // reached the adapter.
        assertEquals(1, adapter.getSelectPosition());

        // Each order picks a payment option first and then presses must_ok_tv, so the option
        // tapped last decides which order is placed.
        vip.findViewById(R.id.must_zfb_any).performClick();
        vip.findViewById(R.id.must_ok_tv).performClick(); // Alipay order; the payment never completes
        AppDriver.pump(2000);
        vip.findViewById(R.id.must_wx_any).performClick();
        vip.findViewById(R.id.must_ok_tv).performClick(); // WeChat order, same
        AppDriver.pump(1500);
        // ViewModelProvider(vip) returns the activity-scoped instance the screen already holds, so
        // this LiveData carries the screen's own result.
        VipActivityViewModel model = new ViewModelProvider(vip).get(VipActivityViewModel.class);
        assertNotNull("the server placed the WeChat order", model.getWechatPayResult().getValue());
        controller.pause().resume(); // back from paying: the membership is read from the server again
        AppDriver.pump(1500);

        // Both the stage-specific flag and the general VIP flag must stay false.
        assertFalse(UserSettings.INSTANCE.isMember(StageEnum.STAGE1));
        assertFalse(UserSettings.INSTANCE.isVip());
    }
}
