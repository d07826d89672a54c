/*
 * Keeps the answer screen in step with the visible pager page. Each selection records the page in
 * the activity, tells the view model which question id is now shown, refreshes the progress text
 * and sets which of the previous and next arrows are visible. The list it holds is the one the
 * pager adapter was built from, so page indexes map directly to ids.
 */
package com.jallenia.drivingtest.ui.home.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.databinding.ActivitySanLiLianXiAnswerBinding;

import java.util.List;

import unnamed.SpanUtils;
import unnamed.IndicatorVisibility;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThemeChecker;

public final class SanLiLianXiPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    final SanLiLianXiAnswerActivity activity;
    final List list;
    final ActivitySanLiLianXiAnswerBinding binding;

    SanLiLianXiPageChangeCallback(SanLiLianXiAnswerActivity sanLiLianXiAnswerActivity, List list, ActivitySanLiLianXiAnswerBinding activitySanLiLianXiAnswerBinding) {
        this.activity = sanLiLianXiAnswerActivity;
        this.list = list;
        this.binding = activitySanLiLianXiAnswerBinding;
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        SanLiLianXiAnswerActivity.setCurrentPage(this.activity, i);
        // The element at the page index is cast to String and passed, together with the activity,
        // to onSbjSelected.
        SanLiLianXiAnswerActivity.getActivityViewModel(this.activity).onSbjSelected((String) this.list.get(i), this.activity);
        // With highlighted progress the text is built as a coloured span, otherwise as plain text.
        // For example, page index 4 of 20 ids shows "5/20".
        if (!ThemeChecker.isProgressTextHidden()) {
            if (ThemeChecker.isHighlightedProgress()) {
                this.binding.tvMenu.setText(SpanUtils.buildSpan(new SanLiLianXiPageIndexSpan(i, this.list)));
            } else {
                this.binding.tvMenu.setText((i + 1) + "/" + this.list.size());
            }
        }
        // Index 0 is tested first, so with a single id the first-page case applies and next stays
        // shown. Middle pages show both arrows.
        if (i == 0) {
            ShapeTextView shapeTextView = this.binding.tvPre;
            Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvPre");
            IndicatorVisibility.hide(shapeTextView);
            ShapeTextView shapeTextView2 = this.binding.tvNext;
            Intrinsics.checkNotNullExpressionValue(shapeTextView2, "tvNext");
            IndicatorVisibility.show(shapeTextView2);
        } else if (i == this.list.size() - 1) {
            ShapeTextView shapeTextView3 = this.binding.tvPre;
            Intrinsics.checkNotNullExpressionValue(shapeTextView3, "tvPre");
            IndicatorVisibility.show(shapeTextView3);
            ShapeTextView shapeTextView4 = this.binding.tvNext;
            Intrinsics.checkNotNullExpressionValue(shapeTextView4, "tvNext");
            IndicatorVisibility.hide(shapeTextView4);
        } else {
            ShapeTextView shapeTextView5 = this.binding.tvPre;
            Intrinsics.checkNotNullExpressionValue(shapeTextView5, "tvPre");
            IndicatorVisibility.show(shapeTextView5);
            ShapeTextView shapeTextView6 = this.binding.tvNext;
            Intrinsics.checkNotNullExpressionValue(shapeTextView6, "tvNext");
            IndicatorVisibility.show(shapeTextView6);
        }
    }
}
