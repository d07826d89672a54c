package com.jallenia.drivingtest.ui.home.activity;

import androidx.viewpager2.widget.ViewPager2;

public final class SanLiLianXiAnswerActivity$PageSwitchTask implements Runnable {
    final SanLiLianXiAnswerActivity val$activity;
    final Integer val$page;

    @Override
    public final void run() {
        ViewPager2 viewPager2 = SanLiLianXiAnswerActivity.getBinding(this.val$activity).viewPager2;
        viewPager2.setCurrentItem(this.val$page.intValue(), false);
    }

    public SanLiLianXiAnswerActivity$PageSwitchTask(SanLiLianXiAnswerActivity activity, Integer page) {
        this.val$activity = activity;
        this.val$page = page;
    }
}
