/*
 * Supplies one SanLiLianXiAnswerFragment per question id in the list, with the item count equal to
 * the list size. FragmentStateAdapter creates the fragments on demand by position.
 */
package com.jallenia.drivingtest.ui.home.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jallenia.drivingtest.ui.home.fragment.SanLiLianXiAnswerFragment;

import java.util.List;

import unnamed.ThemeChecker;

public final class SanLiLianXiPagerAdapter extends FragmentStateAdapter {
    final SanLiLianXiAnswerActivity activity;
    final List list;

    SanLiLianXiPagerAdapter(List list, SanLiLianXiAnswerActivity sanLiLianXiAnswerActivity, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.list = list;
        this.activity = sanLiLianXiAnswerActivity;
    }

    @Override
    public Fragment createFragment(int position) {
        // In paged navigation mode each fragment also gets its own "n/N" label, e.g. position 0 of
        // 12 gives "1/12". It also gets previous and next callbacks that click the activity's
        // buttons.
        if (ThemeChecker.isPagedNavigationEnabled()) {
            int pageNumber = position + 1;
            SanLiLianXiAnswerFragment fragment = SanLiLianXiAnswerFragment.Companion.newInstance(
                    (String) this.list.get(position), pageNumber + "/" + this.list.size());
            fragment.setCallbacks(new SanLiLianXiPrevClick(this.activity), new SanLiLianXiNextClick(this.activity));
            return fragment;
        }
        // Otherwise only the question id is passed.
        return SanLiLianXiAnswerFragment.Companion.newInstance((String) this.list.get(position));
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
