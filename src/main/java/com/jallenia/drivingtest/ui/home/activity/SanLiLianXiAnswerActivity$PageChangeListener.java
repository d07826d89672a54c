package com.jallenia.drivingtest.ui.home.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.databinding.ActivitySanLiLianXiAnswerBinding;

import java.util.List;

import unnamed.SpanUtils;
import unnamed.IndicatorVisibility;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThemeChecker;

public final class SanLiLianXiAnswerActivity$PageChangeListener extends ViewPager2.OnPageChangeCallback {
    final SanLiLianXiAnswerActivity val$activity;
    final List val$list;
    final ActivitySanLiLianXiAnswerBinding val$binding;

    SanLiLianXiAnswerActivity$PageChangeListener(SanLiLianXiAnswerActivity sanLiLianXiAnswerActivity, List list, ActivitySanLiLianXiAnswerBinding activitySanLiLianXiAnswerBinding) {
        this.val$activity = sanLiLianXiAnswerActivity;
        this.val$list = list;
        this.val$binding = activitySanLiLianXiAnswerBinding;
    }

    /**
     * Keeps currentPage, the view model's selected question, the progress label and the nav button
     * visibility in step with the pager.
     */
    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        // Stored first, so a menu opened right after this change starts at this page.
        SanLiLianXiAnswerActivity.setCurrentPage(this.val$activity, i);
        // The adapter was built from the same list, so page i is question i.
        SanLiLianXiAnswerActivity.getActivityViewModel(this.val$activity).onSbjSelected((String) this.val$list.get(i), this.val$activity);
        if (!ThemeChecker.isProgressTextHidden()) {
            if (ThemeChecker.isHighlightedProgress()) {
                this.val$binding.tvMenu.setText(SpanUtils.buildSpan(new SanLiLianXiAnswerActivity$PageSpanStyle(i, this.val$list)));
            } else {
                // Plain label when highlighting is off, e.g. index 9 of 20 gives "10/20".
                this.val$binding.tvMenu.setText((i + 1) + "/" + this.val$list.size());
            }
        }
        // The first page hides previous and the last page hides next. Pages in between show both.
        if (i == 0) {
            ShapeTextView shapeTextView = this.val$binding.tvPre;
            Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvPre");
            IndicatorVisibility.hide(shapeTextView);
            ShapeTextView shapeTextView2 = this.val$binding.tvNext;
            Intrinsics.checkNotNullExpressionValue(shapeTextView2, "tvNext");
            IndicatorVisibility.show(shapeTextView2);
        } else if (i == this.val$list.size() - 1) {
            ShapeTextView shapeTextView3 = this.val$binding.tvPre;
            Intrinsics.checkNotNullExpressionValue(shapeTextView3, "tvPre");
            IndicatorVisibility.show(shapeTextView3);
            ShapeTextView shapeTextView4 = this.val$binding.tvNext;
            Intrinsics.checkNotNullExpressionValue(shapeTextView4, "tvNext");
            IndicatorVisibility.hide(shapeTextView4);
        } else {
            ShapeTextView shapeTextView5 = this.val$binding.tvPre;
            Intrinsics.checkNotNullExpressionValue(shapeTextView5, "tvPre");
            IndicatorVisibility.show(shapeTextView5);
            ShapeTextView shapeTextView6 = this.val$binding.tvNext;
            Intrinsics.checkNotNullExpressionValue(shapeTextView6, "tvNext");
            IndicatorVisibility.show(shapeTextView6);
        }
    }
}
