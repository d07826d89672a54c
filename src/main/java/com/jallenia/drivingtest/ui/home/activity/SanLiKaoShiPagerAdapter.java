/*
 * Supplies one SanLiKaoShiAnswerFragment per question id and connects each page's next action back
 * to the activity.
 */
package com.jallenia.drivingtest.ui.home.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jallenia.drivingtest.ui.home.fragment.SanLiKaoShiAnswerFragment;

import java.util.List;

import unnamed.ThemeChecker;

public final class SanLiKaoShiPagerAdapter extends FragmentStateAdapter {
    final List list;
    final SanLiKaoShiAnswerActivity activity;

    SanLiKaoShiPagerAdapter(List list, SanLiKaoShiAnswerActivity activity,
                                                                    FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The page count follows the id list given at construction, so an empty list gives a pager
        // with no pages.
        return list.size();
    }

    @Override
    public Fragment createFragment(int position) {
        SanLiKaoShiAnswerFragment fragment;
        // In the Chinese locale each page also receives its own progress text, e.g. the third of
        // 30 ids gets 3/30; other locales receive only the id.
        if (ThemeChecker.isChineseLocale()) {
            fragment = SanLiKaoShiAnswerFragment.Companion.newInstanceWithProgress(
                (String) list.get(position),
                (position + 1) + "/" + list.size()
            );
        } else {
            fragment = SanLiKaoShiAnswerFragment.Companion.newInstance((String) list.get(position));
        }

        // The listener keeps this page's index, which SanLiKaoShiNextListener compares with the
        // last index to choose between submitting and checking the wrong count.
        fragment.nextListener(
            new SanLiKaoShiNextListener(activity, position)
        );
        return fragment;
    }
}
