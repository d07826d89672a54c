/*
 * Shows traffic signs passed in the launching Intent as swipeable pages, one fragment per sign,
 * opened at a requested position. initView reads the extras and builds every TrafficDetailFragment
 * up front. It then hands them to a ViewPager2 adapter, and a page-change callback keeps the
 * progress bar and the "n/total" text in step with the current page. The Launcher writes the
 * TITLE, TRAFFIC_SIGN_ITEM and POSITION keys that initView reads, so the key strings in both
 * places must stay matching.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityTrafficDetailBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.repository.bean.TrafficSignResult;
import com.jallenia.drivingtest.ui.home.fragment.TrafficDetailFragment;

import java.util.ArrayList;
import java.util.List;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.ThemeChecker;

public final class TrafficDetailActivity extends BusinessBaseActivity<BaseViewModel<?>, ActivityTrafficDetailBinding> {
    /**
     * Shared entry point for starting this screen; callers use launcher.startActivity instead of
     * building the Intent themselves.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * Sign list unpacked from the Intent in initView; null when the extra is missing, in which
     * case no pages are built and the adapter reports zero items.
     */
    private ArrayList trafficSignItems;

    /**
     * Gives the page-change callback access to the binding returned by getMDataBinding.
     */
    public static final ActivityTrafficDetailBinding bindingOf(TrafficDetailActivity activity) {
        return activity.getMDataBinding();
    }

    private static final void onBackClick(TrafficDetailActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_traffic_detail;
    }

    @Override
    protected void initView() {
        // Must run before the loop below, which reads this field both to iterate and to compute
        // the total passed to each fragment.
        this.trafficSignItems = getIntent().getParcelableArrayListExtra("TRAFFIC_SIGN_ITEM");
        Intent intent = getIntent();
        int index = 0;
        // A missing extra gives page 0.
        final int position = intent.getIntExtra("POSITION", 0);
        final ActivityTrafficDetailBinding mDataBinding = getMDataBinding();
        IncludeTitleBarBinding titleBar = mDataBinding.titleBar;
        TrafficDetailActivity activity = this;
        titleBar.ivBack.setOnClickListener(view -> onBackClick(activity, view));
        // Falls back to a fixed default title when the caller passed no title.
        if (getIntent().getStringExtra("TITLE") != null) {
            titleBar.tvTitle.setText(getIntent().getStringExtra("TITLE"));
        } else {
            titleBar.tvTitle.setText("交通标志");
        }
        // The dark title theme needs a white title and a white back arrow to stay readable.
        if (ThemeChecker.isDarkTitleTheme()) {
            titleBar.tvTitle.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
            titleBar.ivBack.setImageResource(R.drawable.ic_back_white);
        }
        List fragments = new ArrayList<>();
        Iterable items = this.trafficSignItems;
        if (items != null) {
            for (Object item : items) {
                int nextIndex = index + 1;
                // index wrapped past Integer.MAX_VALUE
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                TrafficSignResult result = (TrafficSignResult) item;
                TrafficDetailFragment.Companion companion = TrafficDetailFragment.Companion;
                // Page numbers are 1-based, so the third item (index 2) gets "3"; the total passed
                // alongside is the list size as a string.
                String pageNumber = String.valueOf(nextIndex);
                ArrayList signs = this.trafficSignItems;
                fragments.add(companion.newInstance(result, pageNumber, String.valueOf(signs != null ? Integer.valueOf(signs.size()) : null)));
                index = nextIndex;
            }
        }
        // Keeps up to three pages on each side of the current one alive, so neighbouring fragments
        // are not rebuilt on every swipe.
        mDataBinding.viewPager.setOffscreenPageLimit(3);
        ViewPager2 viewPager = mDataBinding.viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        viewPager.setAdapter(new FragmentStateAdapter(supportFragmentManager, lifecycle) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt fragment instead of creating a new one; positions line up
                // because fragments was filled in list order.
                return (Fragment) fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // The count comes from the sign list rather than from fragments; both have the
                // same size because one fragment is added per item.
                ArrayList list = getTrafficSignItems();
                return list != null ? list.size() : 0;
            }
        });
        // The maximum equals the page count, so setting progress to the page number fills the bar
        // on the last page.
        mDataBinding.progressBar.setMax(fragments.size());
        mDataBinding.tvProgress.setText("1/" + fragments.size());
        // Progress for the starting page is set directly here; for example, position 2 of 10 pages
        // gives progress 3 and the text "3/10".
        mDataBinding.viewPager.setCurrentItem(position);
        mDataBinding.progressBar.setProgress(position + 1);
        mDataBinding.tvProgress.setText((position + 1) + "/" + fragments.size());
        mDataBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pageIndex) {
                super.onPageSelected(pageIndex);
                ActivityTrafficDetailBinding binding = TrafficDetailActivity.bindingOf(TrafficDetailActivity.this);
                List list = fragments;
                TextView pageText = binding.tvProgress;
                int displayPage = pageIndex + 1;
                pageText.setText(displayPage + "/" + list.size());
                binding.progressBar.setProgress(displayPage);
            }
        });
    }

    /**
     * Used by the pager adapter to report its item count.
     */
    public final ArrayList getTrafficSignItems() {
        return this.trafficSignItems;
    }

    @Override
    public View statusBarView() {
        // Returns the title bar's status bar placeholder; the check throws if the binding field is
        // null.
        View statusBar = getMDataBinding().titleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "vStatusBar");
        return statusBar;
    }

    @Override
    protected void initDataObserver() {
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * title may be null, and the detail screen then shows its default title; position is
         * stored under POSITION.
         */
        public final void startActivity(Context context, String title, ArrayList<TrafficSignResult> trafficSigns, Integer position) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, TrafficDetailActivity.class);
            intent.putExtra("TITLE", title);
            intent.putParcelableArrayListExtra("TRAFFIC_SIGN_ITEM", trafficSigns);
            intent.putExtra("POSITION", position);
            context.startActivity(intent);
        }

        private Launcher() {
        }
    }
}
