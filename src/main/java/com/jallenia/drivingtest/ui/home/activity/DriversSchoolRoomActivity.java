/*
 * Shows the room list of one driving school. A caller opens it through launcher.startActivity with
 * a school id and name. initView reads those extras back, sets the title and asks
 * DriversSchoolModel for the list. The observer registered in initDataObserver builds the
 * RecyclerView when the room LiveData emits, and shows an empty-state view when the list has no
 * entries.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolRoomBinding;
import com.obsadex.drivingtest.databinding.EmptyDriversMatchBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.repository.bean.DriverSchoolRoomBean;
import com.jallenia.drivingtest.ui.home.adapter.DriversSiteAdapter;
import com.jallenia.drivingtest.ui.home.viewmodel.DriversSchoolModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DriversSchoolRoomActivity extends BusinessBaseActivity<DriversSchoolModel, ActivityDriversSchoolRoomBinding> {
    public static final SchoolRoomLauncher launcher = new SchoolRoomLauncher(null);

    /**
     * A new adapter replaces this on every emission, and it is null before the first one. Each
     * read below goes through Kotlin's uninitialized-property check, which throws rather than
     * returning null.
     */
    private DriversSiteAdapter siteAdapter;

    /**
     * Ends the activity directly with finish() rather than through the back-press path.
     */
    private static final void onBackClick(DriversSchoolRoomActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    /**
     * Requests only the first page, with up to 50 entries. For schoolId 7 the map is
     * driverSchoolId=7, page=1, pageSize=50, and no later page is ever requested here.
     */
    private final void loadSchoolRooms(int schoolId) {
        HashMap params = new HashMap();
        params.put("driverSchoolId", schoolId);
        params.put("page", 1);
        params.put("pageSize", 50);
        getMViewModel().fetchDriverSchoolRoomList(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drivers_school_room;
    }

    @Override
    protected void initDataObserver() {
        LiveData<DriverSchoolRoomBean> roomLiveData = getMViewModel().getRoomLiveData();

        // Each emission attaches a fresh LinearLayoutManager and DriversSiteAdapter, so the screen
        // shows only the latest result and never appends to an earlier one.
        final Function1 function1 = new Function1() {
            public final void invoke(DriverSchoolRoomBean driverSchoolRoomBean) {
                final ActivityDriversSchoolRoomBinding schoolRoomBinding = getMDataBinding();

                DriversSchoolRoomActivity activity = DriversSchoolRoomActivity.this;
                 RecyclerView recyclerView = schoolRoomBinding.recyclerView;
                 recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                siteAdapter = new DriversSiteAdapter();
                DriversSiteAdapter driversSiteAdapter = null;
                BaseQuickAdapter schoolRooms = siteAdapter;
                // siteAdapter was assigned just above, so this check passes.
                if (schoolRooms == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("siteAdapter");
                    schoolRooms = null;
                }
                schoolRooms.setList(driverSchoolRoomBean.getList());
                DriversSiteAdapter driversSiteAdapter2 = siteAdapter;
                if (driversSiteAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("siteAdapter");
                    driversSiteAdapter2 = null;
                }
                recyclerView.setAdapter(driversSiteAdapter2);
                // An empty list gets an inflated empty-state layout as the adapter's empty view,
                // which BaseQuickAdapter shows when it has no data rows.
                if (driverSchoolRoomBean.getList().isEmpty()) {
                    EmptyDriversMatchBinding inflate = EmptyDriversMatchBinding.inflate(activity.getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                    DriversSiteAdapter driversSiteAdapter3 = siteAdapter;
                    if (driversSiteAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("siteAdapter");
                    } else {
                        driversSiteAdapter = driversSiteAdapter3;
                    }
                    View root = inflate.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    driversSiteAdapter.setEmptyView(root);
                }
            }
            @Override
            public Object invoke(Object obj) {
                invoke((DriverSchoolRoomBean) obj);
                return Unit.INSTANCE;
            }
        };
        // With this activity as lifecycle owner, updates arrive only while it is active, and the
        // observer is dropped when the activity is destroyed.
        roomLiveData.observe(this, new SchoolRoomObserver(function1));
    }

    @Override
    protected void initView() {
        // A missing id falls back to 0, which is still sent as driverSchoolId. The name extra is
        // null when absent.
        int intExtra = getIntent().getIntExtra("INTENT_KEY_SCHOOL_ID", 0);
        String stringExtra = getIntent().getStringExtra("INTENT_KEY_SCHOOL_NAME");

        ActivityDriversSchoolRoomBinding activityDriversSchoolRoomBinding = getMDataBinding();
        activityDriversSchoolRoomBinding.ivBack.setOnClickListener(view -> {
            onBackClick(this,view);
        });
        activityDriversSchoolRoomBinding.tvTitle.setText(stringExtra);

        loadSchoolRooms(intExtra);
    }

    @Override
    public boolean enterLoadInterstitialAd() {
        return true;
    }

    public static final class SchoolRoomLauncher {
        private SchoolRoomLauncher() {
        }

        /**
         * The marker argument is ignored; this constructor only lets the static launcher field
         * reach the private one.
         */
        public SchoolRoomLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the id and name under the same extra keys that initView reads, so both key
         * strings must stay identical in the two places.
         */
        public final void startActivity(Context context, int schoolId, String schoolName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, DriversSchoolRoomActivity.class);
            intent.putExtra("INTENT_KEY_SCHOOL_ID", schoolId);
            intent.putExtra("INTENT_KEY_SCHOOL_NAME", schoolName);
            context.startActivity(intent);
        }
    }
}
