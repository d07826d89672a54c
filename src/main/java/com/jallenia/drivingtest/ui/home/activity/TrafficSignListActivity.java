/*
 * Shows the signs of one category in a grid and opens the detail pager at the tapped sign.
 * initView reads the category id and title from the Intent and sets up the title bar. It picks the
 * grid column count and spacing from the theme, attaches the adapter, and asks the view model to
 * load that category. initDataObserver stores each emitted list in trafficSigns and shows it in
 * the adapter. A click passes that stored list, the current title and the tapped position to
 * TrafficDetailActivity, so the detail pages match what the grid shows.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityTrafficSignListBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.ui.home.adapter.TrafficSignListAdapter;
import com.jallenia.drivingtest.ui.home.viewmodel.TrafficSignListViewModel;
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DimenUtils;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ThemeChecker;
import kotlin.Unit;

public final class TrafficSignListActivity extends BusinessBaseActivity<TrafficSignListViewModel, ActivityTrafficSignListBinding> {
    /**
     * Shared entry point; callers pass a title and a category id instead of building the Intent.
     */
    public static final Launcher launcher = new Launcher(null);
    private TrafficSignListAdapter adapter;
    /**
     * Read once from the Intent; a missing extra becomes 0.
     */
    private Integer categoryId;
    /**
     * Latest list emitted by the view model, kept so a click can hand the whole list to the detail
     * screen; null until the first emission.
     */
    private ArrayList trafficSigns;

    private static final void onBackClick(TrafficSignListActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * The binding argument gives access to the title text; the adapter and view arguments are
     * checked but not used.
     */
    private static final void onItemClick(ActivityTrafficSignListBinding binding, TrafficSignListActivity this$0, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Reuses the title on screen, which is either the caller's title or the default.
        String title = binding.titleBar.tvTitle.getText().toString();
        Context requireContext = this$0.requireContext();
        ArrayList trafficSignItems = this$0.trafficSigns;
        // The grid index doubles as the detail page index; for example, tapping the fourth sign
        // (position 3) opens the detail screen showing "4/n" for the same list.
        TrafficDetailActivity.launcher.startActivity(requireContext, title, trafficSignItems, Integer.valueOf(position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_traffic_sign_list;
    }

    @Override
    protected void initDataObserver() {
        // Filled after loadTrafficSigns is called in initView.
        LiveData data = getMViewModel().getSignListLiveData();
        final class SignListCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((List) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(List list) {
                // Requires the emitted list to be an ArrayList. It is stored before the adapter
                // update, so a click uses the same list that is being shown.
                TrafficSignListActivity.this.setTrafficSigns((ArrayList) list);
                BaseQuickAdapter adapter = TrafficSignListActivity.this.getAdapter();
                if (adapter != null) {
                    adapter.setList(list);
                }
            }

            SignListCallback() {
                super(1);
            }
        }
        SignListCallback signListCallback = new SignListCallback();
        data.observe(this, new FunctionObserver(signListCallback));
    }

    @Override
    protected void initView() {
        // getIntExtra yields 0 when the extra is absent; the boxed value is what loadTrafficSigns
        // receives.
        this.categoryId = Integer.valueOf(getIntent().getIntExtra("CATEGORY_ID", 0));
        final ActivityTrafficSignListBinding mDataBinding = getMDataBinding();
        IncludeTitleBarBinding titleBar = mDataBinding.titleBar;
        TrafficSignListActivity activity = this;
        titleBar.ivBack.setOnClickListener(view -> onBackClick(activity, view));
        // This screen reads the lowercase "title" key written by its own Launcher, not the detail
        // screen's TITLE key.
        if (getIntent().getStringExtra("title") != null) {
            titleBar.tvTitle.setText(getIntent().getStringExtra("title"));
        } else {
            titleBar.tvTitle.setText("交通标志");
        }
        if (ThemeChecker.isDarkTitleTheme()) {
            titleBar.tvTitle.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
            titleBar.ivBack.setImageResource(R.drawable.ic_back_white);
        }
        RecyclerView recyclerView = mDataBinding.recyclerView;
        // Themes are checked in order, and the first match sets both the column count and the
        // spacing. The divider themes get two columns with a line divider, three-column and
        // spaced-card get three columns, and dark-title and spaced-grid get two. If no theme
        // matches, this block sets no layout manager.
        if (ThemeChecker.isDividerGridTheme() || ThemeChecker.isDividerTheme()) {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext()).size(DimenUtils.dpToPx(1)).color(Extension_ResourceKt.toColor("#F7F7F7")).margin(DimenUtils.dpToPx(12)).build());
            recyclerView.addItemDecoration(new GridDividerItemDecoration(2, DimenUtils.dpToPx(15), DimenUtils.dpToPx(20)));
        } else if (ThemeChecker.isThreeColumnTheme() || ThemeChecker.isSpacedCardTheme()) {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            recyclerView.addItemDecoration(new GridDividerItemDecoration(3, DimenUtils.dpToPx(10), DimenUtils.dpToPx(10)));
        } else if (ThemeChecker.isDarkTitleTheme()) {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext()).size(DimenUtils.dpToPx(1)).color(Extension_ResourceKt.toColor("#E9E9E9")).build());
            // The last argument is 75 as given, not converted with dpToPx like the other spacing
            // values.
            recyclerView.addItemDecoration(new GridDividerItemDecoration(2, DimenUtils.dpToPx(15), 75));
        } else if (ThemeChecker.isSpacedGridTheme()) {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            recyclerView.addItemDecoration(new GridDividerItemDecoration(2, DimenUtils.dpToPx(20), DimenUtils.dpToPx(20)));
        }
        // Created before the click listener and before any list can be shown; getAdapter exposes
        // it to the observer.
        this.adapter = new TrafficSignListAdapter();
        recyclerView.setAdapter(this.adapter);
        TrafficSignListAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.setOnItemClickListener((adapter2, view2, position) -> onItemClick(mDataBinding, activity, adapter2, view2, position));
        }
        // Starts the load whose result reaches the observer set up in initDataObserver.
        getMViewModel().loadTrafficSigns(this.categoryId);
    }

    public final TrafficSignListAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public View statusBarView() {
        View statusBar = getMDataBinding().titleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "vStatusBar");
        return statusBar;
    }

    /**
     * Called from the observer with each new list.
     */
    public final void setTrafficSigns(ArrayList signs) {
        this.trafficSigns = signs;
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null categoryId is stored as a null extra, which the receiving initView reads as 0.
         */
        public final void startActivity(Context context, String title, Integer categoryId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, TrafficSignListActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("CATEGORY_ID", categoryId);
            context.startActivity(intent);
        }

        private Launcher() {
        }
    }

    // Wraps a function so it can observe LiveData
    static final class FunctionObserver implements Observer, FunctionAdapter {
        /**
         * Callback run for every LiveData change.
         */
        private final Function1 function;

        FunctionObserver(Function1 callback) {
            Intrinsics.checkNotNullParameter(callback, "function");
            this.function = callback;
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override // unnamed.FunctionAdapter
        public final Function getFunctionDelegate() {
            return this.function;
        }

        /**
         * Equality follows the wrapped function, so two wrappers around the same callback are
         * equal.
         */
        public final boolean equals(Object other) {
            if (other instanceof Observer) {
                if ((other instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            }
            return false;
        }

        /**
         * Hashes the wrapped function, consistent with equals.
         */
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
}
