/*
 * Posted task that moves the pager to a position from the view model without a scroll animation.
 */
package com.jallenia.drivingtest.ui.home.activity;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class SanLiKaoShiPageScrollTask implements Runnable {
    final SanLiKaoShiAnswerActivity activity;
    private final Integer position;

    @Override
    public final void run() {
        ViewPager2 pager = SanLiKaoShiAnswerActivity.getBinding(this.activity).viewPager2;
        // The boxed position comes from LiveData and can be null; in that case checkNotNull throws
        // before the value is unboxed.
        Intrinsics.checkNotNull(this.position);
        pager.setCurrentItem(this.position.intValue(), false);
    }

    public  SanLiKaoShiPageScrollTask(SanLiKaoShiAnswerActivity activity,
                                                                        Integer position) {
        this.activity = activity;
        this.position = position;
    }
}
