/*
 * Starts the main screen with the default settings and checks the home header texts and the
 * subject tabs. It then saves the motorcycle car type, as another screen would, and pauses and
 * resumes the activity. After that the header and the tab titles must follow the new car type,
 * going from five tabs to three.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserSettings;

/** The home tab's header and its subject tabs, which follow the chosen car type. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Reads each tab title in order through String.valueOf, so a tab without text appears as
     * "null" instead of throwing.
     */
    static List<String> subjectTabs(View home) {
        TabLayout tabs = (TabLayout) AppDriver.find(home, "tab_layout");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    @Test
    public void headerAndSubjectTabsFollowCarType() throws Exception {
        ActivityController<MainActivity> main = AppDriver.startMain();
        View home = main.get().getWindow().getDecorView();
        assertEquals("小车(C1/C2/C3)", AppDriver.text(home, "text_first"));
        assertEquals("全国", AppDriver.text(home, "text_third"));
        assertEquals("登录后享受完整权益", AppDriver.text(home, "tv_tips"));
        assertEquals(List.of("科目一", "科目二", "科目三", "科目四", "拿本"), subjectTabs(home));

        UserSettings.INSTANCE.saveCarType(CarTypeEnum.MOTORCYCLE); // chosen on another screen
        // pause().resume() runs the lifecycle steps the activity goes through when the user
        // returns from another screen, which is when the header and tabs must refresh.
        main.pause().resume();
        assertEquals("摩托车(D/E/F)", AppDriver.text(home, "text_first"));
        assertEquals(List.of("科目一", "科目四", "拿本"), subjectTabs(home));
    }
}
