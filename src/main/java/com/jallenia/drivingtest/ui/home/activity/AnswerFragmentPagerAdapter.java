/*
 * Supplies one answer page per question id to a ViewPager2: the item count is the id list's size,
 * and each position builds a fragment for the id at that index, adding a progress label under the
 * themes checked in createFragment.
 */
package com.jallenia.drivingtest.ui.home.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jallenia.drivingtest.ui.home.fragment.AnswerFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ThemeChecker;

public final class AnswerFragmentPagerAdapter extends FragmentStateAdapter {
    private final List<String> ids;
    public AnswerFragmentPagerAdapter(FragmentActivity activity, List<String> ids) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.ids = ids;
    }

    @Override
    public Fragment createFragment(int position) {
        // some themes show the question index ("n/total") on each page
        if (ThemeChecker.isIndexedTheme() || ThemeChecker.isGridTheme() || ThemeChecker.isCompactTheme()) {
            // The label counts from one, so position 0 of 25 ids reads "1/25" and the last
            // position reads "25/25".
            return AnswerFragment.Companion.newInstanceWithProgress(ids.get(position), (position + 1) + "/" + ids.size());
        }
        return AnswerFragment.Companion.newInstance(ids.get(position));
    }

    @Override
    public int getItemCount() {
        return ids.size();
    }
}
