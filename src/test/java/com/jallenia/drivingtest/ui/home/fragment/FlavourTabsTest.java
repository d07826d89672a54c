/*
 * Each test switches the app to one flavour through AppDriver.flavor, opens the main tab that
 * flavour adds, and checks what that tab shows or starts. The tests cover the sign-up school list
 * with its sort and licence filters, the four notice pages, the subject-4 exercise page, the
 * practice tab's progress and gated set, the light simulation, and the practice view model picking
 * up a new car type. Tests that count progress first clear the stored answers.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import static com.jallenia.drivingtest.repository.ApiRepositoryTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.event.StudyStageEvent;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.DriverSchoolBean;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity;
import com.jallenia.drivingtest.ui.home.activity.NoticeBlurbActivity;
import com.jallenia.drivingtest.ui.home.activity.NoticeFlowActivity;
import com.jallenia.drivingtest.ui.home.activity.NoticeMatterActivity;
import com.jallenia.drivingtest.ui.home.activity.NoticeReservationActivity;
import com.jallenia.drivingtest.ui.home.activity.StubActivity;
import com.jallenia.drivingtest.ui.home.adapter.DriversSchoolAdapter;
import com.jallenia.drivingtest.ui.main.MainActivity;
import com.jallenia.drivingtest.ui.mine.activity.VipActivity;
import com.obsadex.drivingtest.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.QuestionRepository;
import unnamed.UserSettings;

/** The first tabs of the sign-up, notice, rule and practice flavours, and the light simulation the practice tab opens. */
@RunWith(RobolectricTestRunner.class)
public class FlavourTabsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Runs after every test and resets the flavour with no arguments, so a flavour set by one test
     * does not carry into the next.
     */
    @After
    public void defaultFlavor() throws Exception {
        AppDriver.flavor();
    }

    /**
     * Returns the names in adapter order, so the comparisons below check the sort as well as which
     * schools are listed.
     */
    private static List<String> schools(Activity main) {
        List<String> names = new ArrayList<>();
        RecyclerView list = main.findViewById(R.id.rv_school);
        for (DriverSchoolBean school : ((DriversSchoolAdapter) list.getAdapter()).getData()) names.add(school.getName());
        return names;
    }

    @Test
    public void signUpListsSchoolsSortedAndFilteredByLicence() throws Exception {
        AppDriver.flavor("isSignUpVersion");
        Activity main = AppDriver.mainTab("报名");
        assertEquals("by rating", List.of("北京安通驾校", "北京顺达驾校"), schools(main));
        AppDriver.click(main, "tv_comprehensive");
        AppDriver.pump(300);
        // The sort choice opens in a separate window, so the tap goes to the top window.
        // right_text sorts by price, which reverses the rating order and relabels the sort button
        // as 价格排序.
        AppDriver.click(AppDriver.topWindow(), "right_text");
        AppDriver.pump(1500);
        assertEquals("价格排序", AppDriver.text(main, "tv_comprehensive"));
        assertEquals("by price", List.of("北京顺达驾校", "北京安通驾校"), schools(main));
        AppDriver.click(main, "tv_license_type");
        AppDriver.pump(300);
        // Choosing the D licence narrows the list to a single school.
        AppDriver.click(AppDriver.topWindow(), "D 三轮摩托");
        AppDriver.pump(1500);
        assertEquals(List.of("北京顺达驾校"), schools(main));
    }

    @Test
    public void noticeTabOpensItsPages() throws Exception {
        AppDriver.flavor("isNoticeVersion");
        Activity main = AppDriver.mainTab("须知");
        // Each row pairs the id to tap with the title the opened page must show. screens holds the
        // expected activity at the same index, so the two lists must stay in step.
        String[][] pages = {{"item_blurb", "考试简介"}, {"item_flow", "考试流程"}, {"item_matter", "注意事项"}, {"item_reservation", "如何约考"}};
        List<Class<?>> screens = List.of(NoticeBlurbActivity.class, NoticeFlowActivity.class, NoticeMatterActivity.class, NoticeReservationActivity.class);
        for (int i = 0; i < pages.length; i++) {
            AppDriver.click(main, pages[i][0]);
            Activity page = AppDriver.follow();
            assertEquals(screens.get(i), page.getClass());
            assertEquals(pages[i][1], AppDriver.text(page, "tv_title"));
        }
    }

    @Test
    public void exerciseTabShowsTheChosenSubject() throws Exception {
        AppDriver.flavor("isRuleVersion");
        run(c -> QuestionRepository.INSTANCE.clearAnswers("1_0_4_3", c)); // earlier tests' answers stay in the database
        Activity main = AppDriver.mainTab("练题模拟");
        AppDriver.click(main, "科目四");
        AppDriver.pump(1000);
        ExerciseFragment exercise = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ExerciseFragment) exercise = (ExerciseFragment) f;
        }
        ViewPager2 pager = exercise.requireView().findViewById(R.id.view_pager);
        // Clicking 科目四 must select pager item 3, the fourth page.
        assertEquals(3, pager.getCurrentItem());
        // FragmentStateAdapter tags each page "f" plus its item id, which equals the position
        // unless getItemId is overridden, so f3 is the page at item 3.
        Fragment page = exercise.getChildFragmentManager().findFragmentByTag("f3");
        assertTrue(page instanceof SubjectFourFragment);
        // Shows 0/50 because this set's answers were cleared above.
        assertEquals("0/50", AppDriver.text(page.requireView(), "tv_progress"));
    }

    @Test
    public void practiceTabListsSubjectOnePracticeAndGatesTheSelectedSet() throws Exception {
        AppDriver.flavor("isPracticeVersion");
        run(c -> QuestionRepository.INSTANCE.clearAnswers("1_0_1_3", c));
        Activity main = AppDriver.mainTab("练习");
        assertEquals("进度:0/100", AppDriver.text(main, "tv_subtitle"));
        AppDriver.click(main, "分类练习");
        // The shadow application keeps started intents in a queue; this takes the one started by
        // the 分类练习 tap.
        Intent classify = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClassifyTestActivity.class.getName(), classify.getComponent().getClassName());
        assertEquals(StageEnum.STAGE1, classify.getSerializableExtra("SUBJECTS_TYPE"));
        // For a user who has not paid, btn_jx must start the VIP page rather than the set.
        AppDriver.click(main, "btn_jx");
        assertEquals("unpaid: the VIP page", VipActivity.class.getName(), AppDriver.nextStarted());
    }

    @Test
    public void lightSimulationShowsEachLightOrder() throws Exception {
        // StubActivity receives the fragment's class name in the clazz extra and shows that
        // fragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StubActivity.class).putExtra("clazz", LightMockFragment.class.getName());
        Activity mock = AppDriver.start(StubActivity.class, intent);
        AppDriver.click(mock, "btn_order_ygd");
        Activity detail = AppDriver.follow();
        assertEquals("操作：打开远光灯", AppDriver.text(detail, "tv_operation"));
        RecyclerView tips = detail.findViewById(R.id.recycler_view);
        assertEquals(2, tips.getAdapter().getItemCount());
        AppDriver.click(detail, "iv_back");
        AppDriver.pump(300);
        // Tapping the back arrow must finish the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void practiceTabTakesTheCarTypeChosenWithTheStage() throws Exception {
        AppDriver.flavor("isPracticeVersion");
        UserSettings.INSTANCE.saveCarType(CarTypeEnum.TROLLEY);
        try {
            // The fragment is looked up while the activity is running; the pause then takes it out
            // of the resumed state before the settings change.
            ActivityController<MainActivity> main = AppDriver.startMain();
            PracticeFragment practice = AppDriver.fragment(main.get(), PracticeFragment.class);
            main.pause();
            // as the configuration screen does: it saves the car type, then announces the stage and closes
            UserSettings.INSTANCE.saveCarType(CarTypeEnum.MOTORCYCLE);
            EventBus.getDefault().post(new StudyStageEvent(StageEnum.STAGE1));
            main.resume();
            // The view model must hold the car type saved just before the event, not the TROLLEY
            // it started with.
            assertEquals(CarTypeEnum.MOTORCYCLE, practice.getMViewModel().getCarType());
        } finally {
            // Restores the small car even when an assertion fails, so later tests start from it.
            UserSettings.INSTANCE.saveCarType(CarTypeEnum.TROLLEY);
        }
    }
}
