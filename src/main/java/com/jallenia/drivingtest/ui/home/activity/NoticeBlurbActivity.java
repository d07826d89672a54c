/*
 * Shows exam introductions as four tabs, one per subject, each holding a BlurbFragment created for
 * subject numbers 1 to 4 and paged by a ViewPager. initView builds the fragments and the tab
 * labels as parallel lists and installs a pager adapter. It then links tabs and pager through a
 * TabLayoutMediator, whose callback labels each tab from its position. The screen has no
 * view-model data to observe.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityNoticeBlurbBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.ui.home.fragment.BlurbFragment;
import com.jallenia.drivingtest.view.ViewPagerFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeBlurbActivity
        extends BusinessBaseActivity<BaseViewModel<?>, ActivityNoticeBlurbBinding> {
    /**
     * Kept so that a later initView can detach the previous mediator before attaching a new one.
     * It is null before the first call.
     */
    private TabLayoutMediator tabLayoutMediator;

    private static final void onBackClick(NoticeBlurbActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_blurb;
    }

    @Override
    protected void initView() {
        IncludeTitleBarBinding titleBar = this.getMDataBinding().titleBar;
        NoticeBlurbActivity activity = this;
        titleBar.ivBack.setOnClickListener(view -> onBackClick(activity, view));
        titleBar.tvTitle.setText("考试简介");
        // Label order must match fragment order, because setTabTitle indexes this list by page
        // position.
        ArrayList<String> tabList = CollectionsKt.arrayListOf("科目一", "科目二", "科目三", "科目四");
        BlurbFragment.Companion companion = BlurbFragment.Companion;
        List<Fragment> fragmentList = CollectionsKt.listOf(companion.newInstance(1), companion.newInstance(2), companion.newInstance(3), companion.newInstance(4));
        TabLayoutMediator mediator = this.tabLayoutMediator;
        if (mediator != null) {
            mediator.detach();
        }

        // A limit equal to the page count (4) keeps all four pages built rather than recreated
        // when they are swiped away.
        this.getMDataBinding().viewPager.setOffscreenPageLimit(fragmentList.size());
        this.getMDataBinding().viewPager.setAdapter(
                new ViewPagerFragmentAdapter(this.getSupportFragmentManager(), this.getLifecycle(), fragmentList));
        this.tabLayoutMediator = new TabLayoutMediator(this.getMDataBinding().tabLayout, this.getMDataBinding().viewPager, (tab, position) -> {setTabTitle(tabList, tab, position);});
        // The tabs are not filled from the pager until attach is called.
        tabLayoutMediator.attach();
    }

    @Override
    public boolean enterLoadInterstitialAd() {
        return true;
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    public View statusBarView() {
        View view = this.getMDataBinding().titleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    /**
     * The mediator supplies the position. It stays within 0 to 3 because the pager has as many
     * pages as there are labels.
     */
    private static final void setTabTitle(ArrayList tabList, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tabList, "$tabList");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText((CharSequence) tabList.get(position));
    }

}
