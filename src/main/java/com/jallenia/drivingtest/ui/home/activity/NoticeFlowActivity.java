/*
 * Screen for the exam process. It has a title bar with back navigation and a text view whose
 * styled content comes from FlowTextSpans. It returns true from enterLoadInterstitialAd and
 * observes no data.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.view.View;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityNoticeFlowBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.drivingtest.base.BusinessBaseActivity;

import unnamed.SpanUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeFlowActivity
        extends BusinessBaseActivity<BaseViewModel<?>, ActivityNoticeFlowBinding> {
    private static final void onBackClick(NoticeFlowActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_flow;
    }

    @Override
    protected void initView() {
        ActivityNoticeFlowBinding binding = this.getMDataBinding();
        IncludeTitleBarBinding titleBar = binding.titleBar;
        NoticeFlowActivity activity = this;
        titleBar.ivBack.setOnClickListener(view -> onBackClick(activity, view));
        titleBar.tvTitle.setText("考试流程");
        // SpanUtils.buildSpan takes the FlowTextSpans singleton, which appends the three coloured
        // pieces, and the result becomes the content text.
        binding.tvFlowContent.setText(SpanUtils.buildSpan(FlowTextSpans.INSTANCE));
    }

    @Override
    public boolean enterLoadInterstitialAd() {
        return true;
    }

    @Override
    protected void initDataObserver() {
    }

    /**
     * Gives the base class the title bar's status-bar view, checked to be non-null.
     */
    @Override
    public View statusBarView() {
        View view = this.getMDataBinding().titleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }
}
