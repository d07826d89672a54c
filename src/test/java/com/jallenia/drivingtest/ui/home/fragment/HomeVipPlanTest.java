package com.jallenia.drivingtest.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity;
import com.jallenia.drivingtest.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserSettings;

/** The home VIP plan button opens the plan of the subject tab shown, for a car type with three tabs as well. */
@RunWith(RobolectricTestRunner.class)
public class HomeVipPlanTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /** Taps the subject tab, then the VIP plan button; answers whether the subject-1 plan opens. */
    private static boolean planOfTab(View home, String tab) {
        AppDriver.click(home, tab);
        AppDriver.click(home, "shape_text_view");
        // getNextStartedActivity removes the intent from the queue, so each call sees only the one
        // its own click started.
        Intent plan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipProgrammeActivity.class.getName(), plan.getComponent().getClassName());
        // Defaults to true, so only a false result proves the extra was set.
        return plan.getBooleanExtra("IS_SBJ_ONE", true);
    }

    @Test
    public void motorcyclePlanFollowsTheTab() throws Exception {
        // The motorcycle has three tabs, with 科目四 second. The plan must follow the tab's subject,
        // not its position.
        UserSettings.INSTANCE.saveCarType(CarTypeEnum.MOTORCYCLE);
        MainActivity main = AppDriver.start(MainActivity.class);
        // Lets home build its tabs before they are clicked.
        AppDriver.pump(500);
        View home = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) home = page.requireView();
        }
        // 科目四 goes first so the first check is not against the default subject-one result.
        assertEquals(false, planOfTab(home, "科目四"));
        assertEquals(true, planOfTab(home, "科目一"));
    }
}
