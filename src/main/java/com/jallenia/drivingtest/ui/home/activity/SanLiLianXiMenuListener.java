/*
 * Relays actions from the question menu bottom sheet to the answer screen's binding. Selecting an
 * item jumps the pager to it, and next and previous click the screen's own buttons so their
 * handlers run.
 */
package com.jallenia.drivingtest.ui.home.activity;

import com.obsadex.drivingtest.databinding.ActivitySanLiLianXiAnswerBinding;
import com.jallenia.drivingtest.ui.home.dialog.BottomSheetSbjMenu;

public final class SanLiLianXiMenuListener implements BottomSheetSbjMenu.AnswerListener {
    final ActivitySanLiLianXiAnswerBinding binding;

    /**
     * Favourite toggles are ignored here.
     */
    @Override
    public void onFavoriteToggled(int index, int flag) {
    }

    @Override
    public void onItemSelected(int i) {
        binding.viewPager2.setCurrentItem(i);
    }

    @Override
    public void next() {
        binding.tvNext.performClick();
    }

    @Override
    public void onPrevious() {
        binding.tvPre.performClick();
    }

    SanLiLianXiMenuListener(ActivitySanLiLianXiAnswerBinding activitySanLiLianXiAnswerBinding) {
        this.binding = activitySanLiLianXiAnswerBinding;
    }
}
