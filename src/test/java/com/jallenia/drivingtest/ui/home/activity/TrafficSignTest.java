/*
 * Checks the traffic-sign screens against the local server. From the list of categories, a tap on
 * one opens its list of signs, and a tap on a sign opens a pager over that category, on that sign.
 * Each step uses AppDriver.follow to start the activity that the last tap requested.
 */
package com.jallenia.drivingtest.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jallenia.drivingtest.AppDriver;
import com.obsadex.drivingtest.databinding.ActivityTrafficDetailBinding;
import com.obsadex.drivingtest.databinding.ActivityTrafficSignBinding;
import com.obsadex.drivingtest.databinding.ActivityTrafficSignListBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Traffic signs: categories, a category's signs, one sign in the pager over its category. */
@RunWith(RobolectricTestRunner.class)
public class TrafficSignTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void categoryThenSignOpensItsPage() throws Exception {
        // as the home page's 排行 entry starts it
        Activity categories = AppDriver.start(TrafficSignActivity.class);
        AppDriver.pump(1500);
        ActivityTrafficSignBinding categoryList = AppDriver.binding(categories);
        // The server gives three categories. Row 1, the second, is the one tapped below.
        assertEquals(3, categoryList.recyclerView.getAdapter().getItemCount());
        AppDriver.clickRow(categoryList.recyclerView, 1);

        Activity signs = AppDriver.follow();
        AppDriver.pump(1500);
        ActivityTrafficSignListBinding signList = AppDriver.binding(signs);
        assertEquals("禁令标志", signList.titleBar.tvTitle.getText().toString());
        // The tapped category holds four signs, and row 1 is tapped.
        assertEquals(4, signList.recyclerView.getAdapter().getItemCount());
        AppDriver.clickRow(signList.recyclerView, 1);

        Activity detail = AppDriver.follow();
        AppDriver.pump(1000);
        ActivityTrafficDetailBinding pager = AppDriver.binding(detail);
        // The pager shows its position 1-based, so the second sign of four reads 2/4.
        assertEquals("2/4", pager.tvProgress.getText().toString());
        assertTrue(AppDriver.texts(pager.viewPager).contains("禁止车辆临时或长时停放。"));
    }
}
