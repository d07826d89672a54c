package com.jallenia.drivingtest.ui.home.activity;

import com.obsadex.drivingtest.databinding.ActivitySanLiLianXiAnswerBinding;
import com.jallenia.drivingtest.ui.home.dialog.BottomSheetSbjMenu;

/**
 * Connects the menu sheet to the pager. Picking an item jumps to it, and next/previous reuse the
 * button clicks so the paging rules stay in one place.
 */
public final class SanLiLianXiAnswerActivity$MenuSelectionListener implements BottomSheetSbjMenu.AnswerListener {
    final ActivitySanLiLianXiAnswerBinding val$binding;

    @Override
    public void onFavoriteToggled(int index, int flag) {
    }

    @Override
    public void onItemSelected(int i) {
        val$binding.viewPager2.setCurrentItem(i);
    }

    @Override
    public void next() {
        val$binding.tvNext.performClick();
    }

    @Override
    public void onPrevious() {
        val$binding.tvPre.performClick();
    }

    SanLiLianXiAnswerActivity$MenuSelectionListener(ActivitySanLiLianXiAnswerBinding activitySanLiLianXiAnswerBinding) {
        this.val$binding = activitySanLiLianXiAnswerBinding;
    }
}
