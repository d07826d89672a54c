/*
 * Hosts SkillFragment alone and works through its inner pages. Rows on page 0, the skill videos,
 * start VideoListActivity with the whole list and the tapped position. After switching to the VIP
 * tab and its second gear, rows on page 2 start VipVideoDetailActivity with the subject-2 stage
 * and that gear's videos. page() finds each inner page by its type argument.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.repository.bean.VideoBean;
import com.jallenia.drivingtest.ui.callvideo.VideoListActivity;
import com.jallenia.drivingtest.ui.home.activity.VipVideoDetailActivity;
import com.obsadex.drivingtest.databinding.FragmentSkillBinding;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The skill tab: skill videos open the vertical list, the VIP tab's gears open a video's detail. */
@RunWith(RobolectricTestRunner.class)
public class SkillTabTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /** The list of the inner page of that type (0 skill videos, 1 and 2 the VIP videos of a gear). */
    private static RecyclerView page(SkillFragment skill, int type) {
        for (Fragment f : skill.getChildFragmentManager().getFragments()) {
            // Matches on the type argument the inner fragment was created with, and AppDriver.list
            // picks the list by its SkillInnerAdapter. When no such page is attached, the
            // AssertionError below names the missing type.
            if (f instanceof SkillInnerFragment && f.requireArguments().getInt("type") == type) return AppDriver.list(f.requireView(), SkillInnerAdapter.class);
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void skillVideosAndVipGears() throws Exception {
        SkillFragment skill = AppDriver.host(SkillFragment.Companion.newInstance()); // as the practice flavour's 技巧 tab holds it
        AppDriver.pump(1500);
        assertEquals("subject one and four skill videos and the ad cell", 7, page(skill, 0).getAdapter().getItemCount());
        AppDriver.clickRow(page(skill, 0), 1);
        Intent list = AppDriver.nextIntent();
        assertEquals(VideoListActivity.class.getName(), list.getComponent().getClassName());
        // The tapped row, 1, is passed as POSITION and indexes the same entry in VIDEO_BEAN, whose
        // url must end in skill-1-2.mp4.
        assertEquals(1, list.getIntExtra("POSITION", -1));
        assertTrue(((List<VideoBean>) list.getSerializableExtra("VIDEO_BEAN")).get(1).getVideoUrl().endsWith("/media/skill-1-2.mp4"));

        // getBinding returns the binding already attached to the fragment's root view, giving
        // access to the tab views by field name.
        FragmentSkillBinding tabs = DataBindingUtil.getBinding(skill.requireView());
        tabs.linearLayoutBottom.performClick();
        tabs.shapeTextViewFirst.performClick(); // the second gear
        AppDriver.pump(1000);
        AppDriver.clickRow(page(skill, 2), 0);
        Intent detail = AppDriver.nextIntent();
        assertEquals(VipVideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The VIP gear videos are tied to subject two, so the detail receives STAGE2 and the
        // automatic-gear title first.
        assertEquals(StageEnum.STAGE2, detail.getSerializableExtra("STAGE_ENUM"));
        List<SbjOneVideoBean> videos = detail.getParcelableArrayListExtra("SBJ_ONE_BEAN");
        assertEquals("倒车入库（自动挡）", videos.get(0).getTitle());
    }
}
