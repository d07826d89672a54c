/*
 * Lists traffic sign categories and opens the matching sign list when one is tapped. initView sets
 * up the title bar, a vertical RecyclerView whose dividers depend on the active theme, and the
 * adapter, then asks the view model to load categories. initDataObserver subscribes to the view
 * model's category LiveData and pushes each emitted list into the adapter; an emission arriving
 * while the adapter is still null is dropped. A tap reads the clicked item's name and id and
 * passes them to TrafficSignListActivity's launcher.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityTrafficSignBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.repository.bean.TrafficSignBean;
import com.jallenia.drivingtest.ui.home.adapter.TrafficSignAdapter;
import com.jallenia.drivingtest.ui.home.viewmodel.TrafficSignViewModel;
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import kotlin.jvm.functions.Function1;
import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.DimenUtils;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ThemeChecker;
import kotlin.Unit;

public final class TrafficSignActivity extends BusinessBaseActivity<TrafficSignViewModel, ActivityTrafficSignBinding> {
    /**
     * Created in initView and null until then, which is why every use checks for null.
     */
    private TrafficSignAdapter adapter;

    /**
     * Lets the observer callback reach the adapter.
     */
    public static final TrafficSignAdapter adapterOf(TrafficSignActivity activity) {
        return activity.adapter;
    }

    private static final void onBackClick(TrafficSignActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * Only the position matters; the adapter and view arguments are checked for null but otherwise
     * ignored.
     */
    private static final void onItemClick(TrafficSignActivity this$0, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        String name;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        TrafficSignAdapter listAdapter = this$0.adapter;
        Integer categoryId = null;
        // Name and id are read from the same clicked item. If the adapter or item is missing, both
        // stay null and the list screen still opens, showing its default title.
        TrafficSignBean item = listAdapter != null ? (TrafficSignBean) listAdapter.getItem(position) : null;
        if (item != null) {
            name = item.getName();
        } else {
            name = null;
        }
        TrafficSignAdapter currentAdapter = this$0.adapter;
        if (currentAdapter != null) {
            TrafficSignBean item1 = (TrafficSignBean) currentAdapter.getItem(position);
            if (item1 != null) {
                categoryId = item1.getId();
            }
        }
        // The list screen uses the name as its title and the id to load that category's signs.
        TrafficSignListActivity.launcher.startActivity(this$0.requireContext(), name, categoryId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_traffic_sign;
    }

    @Override
    protected void initDataObserver() {
        // Category lists arrive here after loadCategories is called in initView.
        LiveData data = getMViewModel().getCategoryLiveData();
        // Adapts a one-argument callback into the Function1 shape that FunctionObserver expects.
        final class CategoryCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // Generic entry point: casts the emitted value to List and returns Unit, as
                // Function1 requires.
                invoke((List) o);
                return Unit.INSTANCE;
            }

            public final void invoke(List list) {
                BaseQuickAdapter adapter = TrafficSignActivity.adapterOf(TrafficSignActivity.this);
                if (adapter != null) {
                    // Replaces the adapter's whole content with the emitted list, so each emission
                    // fully refreshes the screen.
                    adapter.setList(list);
                }
            }

            CategoryCallback() {
                super(1);
            }
        }
        CategoryCallback categoryCallback = new CategoryCallback();
        // Tied to this activity's lifecycle, so the observer is removed when the activity is
        // destroyed.
        data.observe(this, new FunctionObserver(categoryCallback));
    }

    @Override
    protected void initView() {
        ActivityTrafficSignBinding mDataBinding = getMDataBinding();
        IncludeTitleBarBinding titleBar = mDataBinding.titleBar;
        TrafficSignActivity activity = this;
        titleBar.ivBack.setOnClickListener(view -> onBackClick(activity, view));
        titleBar.tvTitle.setText("交通标志");
        if (ThemeChecker.isDarkTitleTheme()) {
            titleBar.tvTitle.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
            titleBar.ivBack.setImageResource(R.drawable.ic_back_white);
        }
        RecyclerView recyclerView = mDataBinding.recyclerView;
        // 1 is RecyclerView's vertical orientation; false keeps the normal, unreversed item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // Divider style follows the theme: thin grey lines for dark-title, 30dp transparent gaps
        // for both spaced themes, and otherwise a light 1dp line inset by 12dp plus a grid
        // decoration. Conditions are checked in order, so the first matching theme wins.
        if (ThemeChecker.isDarkTitleTheme()) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext()).size(DimenUtils.dpToPx(1)).color(Extension_ResourceKt.toColor("#E9E9E9")).build());
        } else if (ThemeChecker.isSpacedCardTheme()) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext()).size(DimenUtils.dpToPx(30)).color(Extension_ResourceKt.toColor("#00000000")).build());
        } else if (ThemeChecker.isSpacedGridTheme()) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext()).size(DimenUtils.dpToPx(30)).color(Extension_ResourceKt.toColor("#00000000")).build());
        } else {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext()).size(DimenUtils.dpToPx(1)).color(Extension_ResourceKt.toColor("#F7F7F7")).margin(DimenUtils.dpToPx(12)).build());
            recyclerView.addItemDecoration(new GridDividerItemDecoration(1, DimenUtils.dpToPx(15), 0));
        }
        // Must exist before the click listener is attached and before data can be shown.
        this.adapter = new TrafficSignAdapter();
        recyclerView.setAdapter(this.adapter);
        TrafficSignAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.setOnItemClickListener((adapter, view, index) -> TrafficSignActivity.onItemClick(activity, adapter, view, index));
        }
        // Starts the load whose result reaches the callback in initDataObserver.
        getMViewModel().loadCategories();
    }

    @Override
    public View statusBarView() {
        View statusBar = getMDataBinding().titleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "vStatusBar");
        return statusBar;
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
         * Two wrappers are equal when they wrap equal functions, so observers built around the
         * same callback compare equal.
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
