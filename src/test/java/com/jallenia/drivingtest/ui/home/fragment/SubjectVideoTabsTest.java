/*
 * Opens the 科目二 and 科目三 tabs of the main screen and checks their video grids. Four manual-gear
 * videos show first, the tv_tab2 gear tab replaces them with automatic ones, and the footer button
 * widens the grid to five. A subject-3 row must start VipVideoDetailActivity with its stage,
 * position and list.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.activity.VipVideoDetailActivity;
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoCenterListAdapter;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subject two and three tabs: the gear tabs load that gear's videos, the footer shows all, a video opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class SubjectVideoTabsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /** The video grid of a subject page, scrolled into view. */
    private static RecyclerView videos(View page) {
        // The grid sits at row 1 of the page's outer list, and RecyclerView only creates views for
        // rows that are laid out. The outer list is therefore scrolled there before the inner list
        // is looked up.
        AppDriver.scroll(AppDriver.list(page, BaseProviderMultiAdapter.class), 1);
        return AppDriver.list(page, SubjectTwoCenterListAdapter.class);
    }

    /**
     * Looks the grid up again on every call, so each read reflects the latest tab or footer tap.
     */
    private static List<SbjOneVideoBean> shown(View page) {
        return ((SubjectTwoCenterListAdapter) videos(page).getAdapter()).getData();
    }

    @Test
    public void gearTabsFooterAndDetail() throws Exception {
        View two = AppDriver.mainTab("科目二", SubjectTwoFragment.class);
        assertEquals(4, shown(two).size());
        assertEquals("倒车入库（手动挡）", shown(two).get(0).getTitle());
        AppDriver.click(two, "tv_tab2");
        AppDriver.pump(1500);
        assertEquals("倒车入库（自动挡）", shown(two).get(0).getTitle());
        AppDriver.click(two, "footer_button");
        assertEquals(5, shown(two).size());

        View three = AppDriver.mainTab("科目三", SubjectThreeFragment.class);
        AppDriver.clickRow(videos(three), 1);
        Intent detail = AppDriver.nextIntent();
        assertEquals(VipVideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(StageEnum.STAGE3, detail.getSerializableExtra("STAGE_ENUM"));
        // POSITION 1 is the tapped row and indexes 起步（手动挡） in the passed list.
        assertEquals(1, detail.getIntExtra("POSITION", -1));
        List<SbjOneVideoBean> list = detail.getParcelableArrayListExtra("SBJ_ONE_BEAN");
        assertEquals("起步（手动挡）", list.get(1).getTitle());
    }
}
