/*
 * Searches driving schools by name within the current city and lists them with pull-to-refresh and
 * load-more paging. A search, a refresh and a load-more all call loadSchools, which builds its
 * request from the shared page, keyword and cityEntity fields and asks SignUpViewModel to fetch.
 * The LiveData observer then either replaces the list (page 1) or appends to it, and ends the
 * refresh layout's loading state. cityEntity is reloaded on each onResume. Tapping a row opens
 * that school's details screen.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityDriversSearchBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.db.table.CityEntity;
import com.jallenia.drivingtest.repository.bean.DriverSchoolBean;
import com.jallenia.drivingtest.ui.home.adapter.DriversSchoolAdapter;
import com.jallenia.drivingtest.ui.home.viewmodel.SignUpViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.UserSettings;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class DriversSearchActivity extends BusinessBaseActivity<SignUpViewModel, ActivityDriversSearchBinding> implements OnRefreshLoadMoreListener {

    /**
     * Created in initView. Both the observer and the item-click handler read it, so a list
     * arriving before initView would throw.
     */
    private DriversSchoolAdapter schoolAdapter;

    /**
     * Set in onResume; loadSchools throws while it is still null.
     */
    private CityEntity cityEntity;
    /**
     * Page number of the next request. It is 1 for a new search or refresh and goes up by one per
     * load-more. The observer compares it to 1 to choose between replacing and appending.
     */
    private int page = 1;

    /**
     * Last submitted search text, reused by refresh and load-more. Before any search it is empty,
     * so those requests send an empty name.
     */
    private String keyword = "";

    private static final void onBackClick(DriversSearchActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * Cancel behaves exactly like the back arrow.
     */
    private static final void onCancelClick(DriversSearchActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * Only empties the input; the stored keyword and the listed results stay as they were.
     */
    private static final void onClearClick(ActivityDriversSearchBinding binding, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        binding.etSearch.setText("");
    }

    /**
     * Finds the tapped school by its position in the adapter's data and passes its id and name to
     * the details screen.
     */
    private static final void onSchoolItemClick(DriversSearchActivity activity, BaseQuickAdapter adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        DriversSchoolAdapter driversSchoolAdapter = activity.schoolAdapter;
        if (driversSchoolAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schoolAdapter");
            driversSchoolAdapter = null;
        }
        DriverSchoolBean driverSchoolBean = (DriverSchoolBean) driversSchoolAdapter.getItem(i);
        DriversSchoolDetailsActivity.Companion.startActivity(activity.requireContext(), driverSchoolBean.getId(), driverSchoolBean.getName());
    }

    /**
     * The page size of 20 must match the 20 the observer uses to detect the last page. With page 3
     * and keyword "abc", the map holds type=C1, page=3, pageSize=20 and name=abc, plus a city
     * entry.
     */
    private final void loadSchools(String keyword) {
        HashMap params = new HashMap();
        CityEntity cityEntity = this.cityEntity;
        if (cityEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityEntity");
            cityEntity = null;
        }
        // City code "0" falls back to 110100
        if (Intrinsics.areEqual(cityEntity.getCode(), "0")) {
            params.put("city", 110100);
        } else {
            CityEntity currentCity = this.cityEntity;
            if (currentCity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityEntity");
                currentCity = null;
            }
            params.put("city", currentCity.getCode());
        }
        params.put("type", "C1");
        params.put("page", this.page);
        params.put("pageSize", 20);
        params.put("name", keyword);
        getMViewModel().fetchDriverSchoolList(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drivers_search;
    }

    @Override
    protected void initDataObserver() {
        LiveData<List<DriverSchoolBean>> liveData = getMViewModel().getDriverSchoolList();
        final Function1 function1 = new Function1() {

            public final void invoke(List<? extends DriverSchoolBean> list) {
                // page is read when the list arrives, so the branch follows the page value current
                // at delivery time.
                if (page == 1) {
                    BaseQuickAdapter mAdapter = schoolAdapter;
                    if (mAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("schoolAdapter");
                        mAdapter = null;
                    }
                    // Replaces the adapter contents with the new first page and ends the
                    // pull-to-refresh as successful.
                    mAdapter.setList(list);
                    getMDataBinding().refreshLayout.finishRefresh(true);
                } else {
                    // A short page means there is nothing more to load
                    if (list == null || list.isEmpty() || list.size() < 20) {
                        getMDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Rows are appended even right after the no-more-data state is set. If page 2
                    // returns 7 items, those 7 join the list and further load-more stops.
                    BaseQuickAdapter mAdapter2 = schoolAdapter;
                    if (mAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("schoolAdapter");
                        mAdapter2 = null;
                    }
                    mAdapter2.addData(list);
                    getMDataBinding().refreshLayout.finishLoadMore(true);
                }
            }
            @Override
            public Object invoke(Object obj) {
                invoke((List<? extends DriverSchoolBean>) obj);
                return Unit.INSTANCE;
            }
        };
        liveData.observe(this, new SearchListObserver(function1));
    }

    @Override
    protected void initView() {
        ActivityDriversSearchBinding activityDriversSearchBinding = getMDataBinding();
        // The activity itself handles both gestures through onRefresh and onLoadMore below.
        getMDataBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        activityDriversSearchBinding.ivBack.setOnClickListener(view -> {
            onBackClick(this,view);
        });
        activityDriversSearchBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only EditorInfo.IME_NULL (which the Enter key sends) starts a
                // search. Other actions are consumed without searching.
                if (actionId == EditorInfo.IME_NULL) {
                    if (TextUtils.isEmpty(activityDriversSearchBinding.etSearch.getText())) {
                        ToastUtil ktToast = ToastUtil.INSTANCE;
                        ktToast.showShort("请输入搜索关键字");
                        // Returns false to report the action as unhandled; no request is sent and
                        // the current list stays.
                        return false;
                    } else {
                        // Every search restarts from page 1, so its result replaces the list.
                        page = 1;
                        // Saved so later refresh and load-more requests repeat this search text.
                        keyword = activityDriversSearchBinding.etSearch.getText().toString();
                        loadSchools(activityDriversSearchBinding.etSearch.getText().toString());
                    }
                }
                return true;
            }
        });
        activityDriversSearchBinding.tvCancel.setOnClickListener(view -> {
            onCancelClick(this,view);
        });
        activityDriversSearchBinding.ivClear.setOnClickListener((View view) -> {
            onClearClick(activityDriversSearchBinding,view);
        });

        RecyclerView recyclerView = activityDriversSearchBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        schoolAdapter = new DriversSchoolAdapter();
        recyclerView.setAdapter(schoolAdapter);
        DriversSchoolAdapter driversSchoolAdapter = this.schoolAdapter;
        if (driversSchoolAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schoolAdapter");
            driversSchoolAdapter = null;
        }
        driversSchoolAdapter.setOnItemClickListener((adapter, view, position) -> {
                onSchoolItemClick(this,adapter,view,position);
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Advances before loading, so with page 1 shown the next request asks for page 2.
        this.page++;
        loadSchools(this.keyword);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Restarts at page 1 with the stored keyword, so the observer replaces the list instead of
        // appending.
        this.page = 1;
        loadSchools(this.keyword);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a city changed elsewhere applies to the next request.
        this.cityEntity = UserSettings.INSTANCE.getCurrentCity();
    }

    @Override
    public boolean enterLoadInterstitialAd() {
        return true;
    }
}
