/*
 * Starts MainActivity, taps a header view on the home tab, and follows the screen it opens: the
 * licence and stage chooser, or the city picker. Each test makes its choice there and checks both
 * the saved UserSettings value and the home header after the main screen resumes. openFromHome
 * sets the main and home fields, which the tests read afterwards, so it must run first in each
 * test.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.ui.home.fragment.HomeFragment;
import com.jallenia.drivingtest.ui.main.MainActivity;
import com.obsadex.drivingtest.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserSettings;

/** What the home header opens: the licence type and stage choice, and the city picker. */
@RunWith(RobolectricTestRunner.class)
public class HomeChoicesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Set by openFromHome and resumed by the tests once the opened screen is done.
     */
    private ActivityController<MainActivity> main;
    private View home;

    /** Taps a view of the home tab's header by id; returns the screen it opens, the main tabs paused below it. */
    private Activity openFromHome(String header) throws Exception {
        main = AppDriver.startMain();
        for (Fragment page : main.get().getSupportFragmentManager().getFragments()) {
            // The home tab is found by type among the main screen's fragments. If none matches,
            // home stays null and the click below fails.
            if (page instanceof HomeFragment) home = page.requireView();
        }
        AppDriver.click(home, header);
        // Pausing main puts it into the state it has under the new screen, so the later resume is
        // what makes the home tab refresh.
        main.pause();
        return AppDriver.follow();
    }

    @Test
    public void licenceTypeAndStageLeadHome() throws Exception {
        Activity choice = openFromHome("text_first");
        AppDriver.click(choice, "cl_motorcycle");
        AppDriver.pump(300); // the stage list is drawn again
        // After choosing motorcycle, the stage list must be rebuilt with 3 entries.
        assertEquals(3, ((RecyclerView) choice.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        AppDriver.click(choice, "科目四");
        AppDriver.click(choice, "tv_confirm");
        // Polls for up to 100 × 20 ms of real time, running pending main-looper work each round
        // without moving the looper clock, until the chooser finishes.
        for (int wait = 0; wait < 100 && !choice.isFinishing(); wait++) { // the sync, without moving the clock
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(choice.isFinishing());
        assertEquals(CarTypeEnum.MOTORCYCLE, UserSettings.INSTANCE.getCarType());
        main.resume(); // back home, which moves to the chosen stage's page half a second later
        AppDriver.pump(1000);
        assertEquals("摩托车(D/E/F)", AppDriver.text(home, "text_first"));
        assertEquals(1, ((ViewPager2) home.findViewById(R.id.view_pager)).getCurrentItem()); // 科目一, *科目四, 拿本
    }

    @Test
    public void cityPickerSearchesAndSavesTheCity() throws Exception {
        Activity cities = openFromHome("text_third");
        AppDriver.pump(500);
        EditText search = cities.findViewById(R.id.et_search);
        // A search with no match must show the empty view, and a matching one must hide it again.
        search.setText("没有这个城市");
        AppDriver.pump(500);
        assertEquals(View.VISIBLE, cities.findViewById(R.id.empty_view).getVisibility());
        search.setText("杭州");
        AppDriver.pump(500);
        assertEquals(View.GONE, cities.findViewById(R.id.empty_view).getVisibility());
        AppDriver.click(cities.findViewById(R.id.rv_city), "杭州市");
        AppDriver.pump(1000);
        // Choosing the city saves it by code and closes the picker.
        assertEquals("330100", UserSettings.INSTANCE.getCity().getCode());
        assertTrue(cities.isFinishing());

        main.resume();
        // No pump is needed: resuming alone must put the new city into the header.
        assertEquals("杭州市", AppDriver.text(home, "text_third"));
    }
}
