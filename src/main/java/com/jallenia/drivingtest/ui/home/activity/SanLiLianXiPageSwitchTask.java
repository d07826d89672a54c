/*
 * A Runnable that moves the answer activity's ViewPager2 to a given page when it runs.
 */
package com.jallenia.drivingtest.ui.home.activity;

import androidx.viewpager2.widget.ViewPager2;

public final class SanLiLianXiPageSwitchTask implements Runnable {
    final SanLiLianXiAnswerActivity activity;
    final Integer page;

    @Override
    public final void run() {
        ViewPager2 viewPager2 = SanLiLianXiAnswerActivity.getBinding(this.activity).viewPager2;
        // false jumps without the smooth-scroll animation. A null page throws on unboxing.
        viewPager2.setCurrentItem(this.page.intValue(), false);
    }

    public SanLiLianXiPageSwitchTask(SanLiLianXiAnswerActivity activity, Integer page) {
        this.activity = activity;
        this.page = page;
    }
}
