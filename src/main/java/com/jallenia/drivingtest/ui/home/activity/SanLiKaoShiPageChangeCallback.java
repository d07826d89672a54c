/*
 * Keeps the progress label and the view model in step with the selected question page.
 */
package com.jallenia.drivingtest.ui.home.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.obsadex.drivingtest.databinding.ActivitySanLiAnswerBinding;

import java.util.List;

import unnamed.SpanUtils;
import unnamed.ThemeChecker;

public final class SanLiKaoShiPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    final SanLiKaoShiAnswerActivity activity;
    final ActivitySanLiAnswerBinding binding;
    final List list;

    SanLiKaoShiPageChangeCallback(
        SanLiKaoShiAnswerActivity activity,
        ActivitySanLiAnswerBinding binding,
        List list
    ) {
        super();
        this.activity = activity;
        this.binding = binding;
        this.list = list;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        SanLiKaoShiAnswerActivity.setCurrentPosition(activity, position);

        if (!ThemeChecker.isPageIndicatorHidden()) {
            // Count-up mode builds a span with the current number highlighted, while count-down
            // mode writes plain text. For example, index 4 of 50 ids shows 5/50.
            if (ThemeChecker.isCountUpMode()) {
                CharSequence span = SpanUtils.buildSpanned(
                    new SanLiKaoShiPageIndexSpan(position, list)
                );
                binding.tvProgress.setText(span);
            } else {
                binding.tvProgress.setText((position + 1) + "/" + list.size());
            }
        }

        // The list holds question ids as strings; the view model gets the id of the page now
        // shown, together with the activity.
        SanLiKaoShiAnswerActivity.getViewModel(activity).onSbjSelected((String) list.get(position), activity);
    }
}
