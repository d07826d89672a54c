/*
 * Static notes screen. initView only wires the back button and sets the title, and the rest of the
 * content comes from the activity_notice_matter layout. It has no data to observe and returns true
 * from enterLoadInterstitialAd, like the other notice screens.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.view.View;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityNoticeMatterBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.drivingtest.base.BusinessBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeMatterActivity
        extends BusinessBaseActivity<BaseViewModel<?>, ActivityNoticeMatterBinding> {
    /**
     * Back button handler. It calls onBackPressed, so it behaves the same as the system back key.
     */
    private static final void onBackClick(NoticeMatterActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_matter;
    }

    @Override
    protected void initView() {
        IncludeTitleBarBinding titleBar = this.getMDataBinding().titleBar;
        NoticeMatterActivity activity = this;
        titleBar.ivBack.setOnClickListener(view -> onBackClick(activity, view));
        titleBar.tvTitle.setText("注意事项");
    }

    @Override
    public boolean enterLoadInterstitialAd() {
        return true;
    }

    @Override
    protected void initDataObserver() {
    }

    /**
     * Supplies the status bar view from the shared title bar include.
     */
    @Override
    public View statusBarView() {
        View view = this.getMDataBinding().titleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }
}
